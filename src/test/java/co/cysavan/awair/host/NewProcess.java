package co.cysavan.awair.host;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test starts the app in a new process, as a phone does after the app was closed: before
 * Robolectric creates the application, the process-wide statics that the app (and its event bus
 * library) keep are back at their start values, so no singleton holds the last test's context,
 * preferences or subscribers. Robolectric calls this through META-INF/services.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {

    /** Classes whose static, non-final fields start empty (null, 0 or false). */
    private static final String[] EMPTY_AT_START = {
            "co.cysavan.awair.AwairApplication",
            "co.cysavan.awair.bus.BusProvider",
            "co.cysavan.awair.util.TypefaceManager",
            "co.cysavan.awair.util.AppPreferences",
            "co.cysavan.awair.util.firmware.FirmwareRegistry",
            "co.cysavan.awair.mqtt.MqttHelper",
            "co.cysavan.awair.fragment.SetupWifiDialogFragment",
            "co.cysavan.awair.fragment.SettingListDialogFragment",
            "co.cysavan.awair.data.UserSession",
            "co.cysavan.awair.data.SslContextHolder",
            "co.cysavan.awair.data.TrendDataManager",
            "co.cysavan.awair.widget.awairgraph.AwairMinMaxIndicatorView",
            "com.hwangjr.rxbus.RxBus",
    };

    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = NewProcess.class.getClassLoader();
        try {
            for (String name : EMPTY_AT_START) {
                Class<?> type = Class.forName(name, false, loader);
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        field.set(null, startValue(field));
                    }
                }
            }
            // AwairApplication's two fields with initializers.
            Class<?> app = Class.forName("co.cysavan.awair.AwairApplication", false, loader);
            set(app, "showTutorial", Boolean.TRUE);
            set(app, "widgetDevicesById", Class.forName("android.util.SparseArray", true, loader)
                    .getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object startValue(Field field) {
        Class<?> type = field.getType();
        if (!type.isPrimitive()) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return 0;
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
