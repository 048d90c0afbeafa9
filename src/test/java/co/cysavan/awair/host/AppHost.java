package co.cysavan.awair.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a phone, for the start and the tests: it starts activities from intents the
 * way the system resolves them, drives the main looper while background work finishes, follows
 * each activity the app starts, and binds paho's MqttService when the app binds it (Robolectric
 * starts no service by itself).
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * What Android does when it starts the app's process and Robolectric leaves out: creates the
     * content providers of the manifest (Firebase's start-up provider) and lets the app bind
     * paho's MqttService.
     */
    public static void boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
                Robolectric.setupContentProvider(type, provider.authority);
            }
        }
        serveMqttService();
    }

    /** Makes bindService(MqttService) connect to a real MqttService, as Android would. */
    public static void serveMqttService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MqttService> controller = Robolectric.buildService(MqttService.class).create();
        Intent bind = new Intent(app, MqttService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MqttService.class), controller.get().onBind(bind));
    }

    /** The launcher's intent: MAIN/LAUNCHER, resolved through the manifest. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return intent;
    }

    /** A VIEW intent for a link, as a browser or a notification sends it. */
    public static Intent viewIntent(String link) {
        return new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE);
    }

    /** Starts the activity the intent resolves to, and follows the app to the screen it settles on. */
    public static Activity start(Intent intent) {
        return follow(launch(intent), Duration.ofSeconds(3));
    }

    /** Creates, starts and resumes the activity the intent resolves to; one that finishes in onCreate is destroyed. */
    public static Activity launch(Intent intent) {
        Intent explicit = resolve(intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(explicit.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, explicit);
            controller.create();
            // as on a phone, an activity that finishes in onCreate is destroyed without being shown
            if (controller.get().isFinishing()) {
                controller.destroy();
            } else {
                controller.start().postCreate(null).resume().visible();
            }
            idle(Duration.ofMillis(200));
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drives the main looper (and lets background threads run) for {@code limit} of its clock; each time
     * the app starts another activity, starts it and goes on from there. Returns the last one shown.
     */
    public static Activity follow(Activity current, Duration limit) {
        long left = limit.toMillis();
        while (left > 0) {
            idle(Duration.ofMillis(100));
            left -= 100;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Activity launched = launch(next);
                current = launched.isDestroyed() ? current : launched;
                left = limit.toMillis();
            }
        }
        return current;
    }

    /** Advances the main looper's clock by {@code time}, letting background threads run meanwhile. */
    public static void idle(Duration time) {
        long steps = Math.max(1, time.toMillis() / 20);
        for (long i = 0; i < steps; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the main looper until {@code done} holds or {@code limit} passes. */
    public static boolean waitFor(java.util.function.BooleanSupplier done, Duration limit) {
        long end = System.nanoTime() + limit.toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                return false;
            }
            idle(Duration.ofMillis(100));
        }
        return true;
    }

    /** The texts of the visible TextViews (buttons and fields included) of an activity, in order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The first visible view under {@code root} that shows exactly {@code text}, or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list with a text view that shows the text. */
    public static View rowShowing(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether a text view in the view's tree shows the text, visible or not. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Intent resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent;
        }
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new IllegalStateException("no activity for " + intent);
        }
        return new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }
}
