package co.cysavan.awair.validation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailTextWatcherTest {

    @Test
    public void typingReportsValidityOnEachChange() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        EmailTextWatcher watcher = new EmailTextWatcher();
        List<Boolean> reported = new ArrayList<>();
        // Only the validity flag is recorded. So the assertion needs exactly one report per change
        // and none when the watcher is attached.
        watcher.setListener((isValid, text) -> reported.add(isValid));
        field.addTextChangedListener(watcher);

        field.setText("name.example");
        field.setText("name@example.com");

        assertEquals(List.of(false, true), reported);
    }
}
