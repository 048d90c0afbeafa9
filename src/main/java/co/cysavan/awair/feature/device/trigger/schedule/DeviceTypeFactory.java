/*
 * Supplies the DeviceModel for the trigger schedule graph from
 * TriggerScheduleModule.provideDeviceType, using the BundleArgs from its provider. get() fetches
 * the arguments and passes the module's result through a null check, so a missing or null
 * serialized value fails here with a NullPointerException and never reaches the presenter.
 */
package co.cysavan.awair.feature.device.trigger.schedule;

import co.cysavan.awair.api.DeviceModel;
import co.cysavan.awair.bundle.BundleArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceTypeFactory implements Factory<DeviceModel>
{
	private final TriggerScheduleModule module;
	private final Provider<BundleArgs> argumentsProvider;
	
	public DeviceTypeFactory(TriggerScheduleModule module, Provider<BundleArgs> argumentsProvider)
	{
		this.module = module;
		this.argumentsProvider = argumentsProvider;
	}
	
	public static DeviceTypeFactory create(TriggerScheduleModule module, Provider<BundleArgs> argumentsProvider)
	{
		return new DeviceTypeFactory(module, argumentsProvider);
	}
	
	public static DeviceModel proxyProvideDeviceType(TriggerScheduleModule module, Provider<BundleArgs> argumentsProvider)
	{
		return provideDeviceTypeChecked(module, argumentsProvider.get());
	}
	
	public static DeviceModel provideDeviceTypeChecked(TriggerScheduleModule module, BundleArgs arguments)
	{
		// A stored value of the wrong class fails before this point, because the cast in the
		// module throws ClassCastException.
		return Preconditions.checkNotNull(module.provideDeviceType(arguments), "Cannot return null from a non-@Nullable @Provides method");
	}
	
	@Override
	public DeviceModel get()
	{
		return proxyProvideDeviceType(module, argumentsProvider);
	}
}
