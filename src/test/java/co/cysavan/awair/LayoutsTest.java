/*
 * Reads a list of layouts and expected views from a classpath resource. It inflates each layout
 * inside a Robolectric-built themed AppCompat activity and checks that each listed id resolves to
 * a view of the expected class. Lines starting with "=" map a short type name to a fully qualified
 * class, and the map fills as lines are read, so an alias must come before the lines that use it.
 * Problems are collected rather than thrown, so one run reports every failure in a single
 * assertion message.
 */
package co.cysavan.awair;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every layout the code uses (layouts.txt, from notes/layouts.tsv) inflates in an AppCompat
 * activity, and holds each id the code looks up, as a view of the type the code takes it for.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Packages of the types that layouts.txt names without a "=Type class" line. */
    private static final String[] FRAMEWORK = {"android.widget.", "android.view.", "android.webkit."};

    @Test
    public void everyLayoutHasItsViews() throws Exception {
        // setup() runs the activity through onCreate, so the theme set there applies to the views
        // this inflater creates.
        Activity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Used only with attachToRoot false, so each layout's root gets layout params from it
        // without being added to it, and one parent serves every layout.
        FrameLayout parent = new FrameLayout(activity);
        Map<String, String> classes = new HashMap<>();
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        int views = 0;
        for (String line : lines()) {
            if (line.startsWith("=")) {
                // Form is "=Name fully.qualified.Class"; a later alias for the same name replaces
                // the earlier one.
                String[] alias = line.substring(1).split(" ");
                classes.put(alias[0], alias[1]);
                continue;
            }
            // Form is a layout name followed by "id:Type" pairs, e.g. "main title:TextView"
            // expects R.id.title in R.layout.main to be a TextView; a layout with no pairs is only
            // checked to exist and inflate.
            String[] parts = line.split(" ");
            String layout = parts[0];
            layouts++;
            // getIdentifier returns 0 when no resource of that name and type exists.
            int layoutId = activity.getResources().getIdentifier(layout, "layout", activity.getPackageName());
            if (layoutId == 0) {
                failures.add(layout + ": no such layout");
                continue;
            }
            View root;
            try {
                root = inflater.inflate(layoutId, parent, false);
            } catch (RuntimeException | LinkageError e) {
                failures.add(layout + ": does not inflate: " + causes(e));
                continue;
            }
            for (int i = 1; i < parts.length; i++) {
                views++;
                // The name is the text before the first colon, the type everything after it.
                String name = parts[i].substring(0, parts[i].indexOf(':'));
                String type = parts[i].substring(parts[i].indexOf(':') + 1);
                Class<?> expected = type(type, classes);
                int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                View view = id == 0 ? null : root.findViewById(id);
                // An unknown class is reported first, even when the view is also missing.
                if (expected == null) {
                    failures.add(layout + ": " + name + " expected " + type + ", no such class");
                } else if (view == null) {
                    failures.add(layout + ": " + name + " expected " + type + ", found none"
                            + (id == 0 ? " (no R.id." + name + ")" : ""));
                } else if (!expected.isInstance(view)) {
                    failures.add(layout + ": " + name + " expected " + type + ", found "
                            + view.getClass().getName());
                }
            }
        }
        StringBuilder report = new StringBuilder();
        report.append(failures.size()).append(" failures in ").append(layouts).append(" layouts, ")
                .append(views).append(" views:");
        for (String failure : failures) {
            report.append("\n  ").append(failure);
        }
        assertTrue(report.toString(), failures.isEmpty());
    }

    /** An AppCompatActivity with the app's theme, to inflate in. */
    public static class ThemedActivity extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // Set before super.onCreate so the AppCompat setup already sees the app theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * An alias wins; otherwise each FRAMEWORK package is tried in order, so "TextView" loads as
     * android.widget.TextView. Classes load without initialization, and null means no candidate
     * exists.
     */
    private static Class<?> type(String simpleName, Map<String, String> classes) {
        List<String> names = new ArrayList<>();
        if (classes.containsKey(simpleName)) {
            names.add(classes.get(simpleName));
        } else {
            for (String pkg : FRAMEWORK) {
                names.add(pkg + simpleName);
            }
        }
        for (String name : names) {
            try {
                return Class.forName(name, false, LayoutsTest.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // next package
            }
        }
        return null;
    }

    /**
     * Joins the cause chain outermost first with " <- ", then appends the innermost cause's first
     * frame in the app package; newlines are flattened so each failure stays one report line.
     */
    private static String causes(Throwable e) {
        StringBuilder text = new StringBuilder();
        Throwable last = e;
        for (Throwable t = e; t != null; t = t.getCause()) {
            last = t;
            if (text.length() > 0) {
                text.append(" <- ");
            }
            text.append(t.getClass().getSimpleName()).append(": ").append(t.getMessage());
        }
        for (StackTraceElement frame : last.getStackTrace()) {
            if (frame.getClassName().startsWith("co.cysavan.awair.")) {
                text.append(" at ").append(frame);
                break;
            }
        }
        return text.toString().replace('\n', ' ');
    }

    /**
     * Blank lines and lines starting with "#" are dropped.
     */
    private static List<String> lines() throws Exception {
        List<String> lines = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                LayoutsTest.class.getResourceAsStream("/layouts.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }
}
