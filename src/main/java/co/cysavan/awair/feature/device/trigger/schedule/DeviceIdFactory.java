/*
 * Supplies the device id for the trigger schedule graph by delegating to
 * TriggerScheduleModule.provideDeviceId with the BundleArgs from its provider. get() goes through
 * proxyProvideDeviceId, which fetches the arguments, and then provideDeviceIdChecked, which turns
 * a null result into a NullPointerException carrying the fixed message.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdFactory implements Factory<Integer>
{
	private final TriggerScheduleModule module;
	private final Provider<BundleArgs> argumentsProvider;
	
	public DeviceIdFactory(TriggerScheduleModule module, Provider<BundleArgs> argumentsProvider)
	{
		this.module = module;
		this.argumentsProvider = argumentsProvider;
	}
	
	public static DeviceIdFactory create(TriggerScheduleModule module, Provider<BundleArgs> argumentsProvider)
	{
		return new DeviceIdFactory(module, argumentsProvider);
	}
	
	public static Integer proxyProvideDeviceId(TriggerScheduleModule module, Provider<BundleArgs> argumentsProvider)
	{
		// The provider is read on every call, so each get() sees whatever BundleArgs the provider
		// yields at that moment.
		return provideDeviceIdChecked(module, argumentsProvider.get());
	}
	
	public static Integer provideDeviceIdChecked(TriggerScheduleModule module, BundleArgs arguments)
	{
		return Preconditions.checkNotNull(module.provideDeviceId(arguments), "Cannot return null from a non-@Nullable @Provides method");
	}
	
	@Override
	public Integer get()
	{
		return proxyProvideDeviceId(module, argumentsProvider);
	}
}
