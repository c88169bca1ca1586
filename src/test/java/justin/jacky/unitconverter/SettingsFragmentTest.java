/*
 * These tests change settings by setting values on SettingsFragment's ListPreferences and then
 * check the effect on the activity. A theme change recreates the activity, so every helper reads
 * controller.get() again instead of keeping one instance. Night mode is static, process-wide
 * AppCompatDelegate state, so the @After method restores the default and the next test does not
 * start dark.
 */
package justin.jacky.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import justin.jacky.unitconverter.settings.SettingsFragment;
import justin.jacky.unitconverter.theme.ThemeHelper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingsFragmentTest {

    /**
     * setup moves the activity through create, start and resume, so the length page is showing.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

    @After
    public void followSystem() {
        ThemeHelper.applyTheme(ThemeHelper.DEFAULT_MODE);
    }

    /** Chooses a value on the settings screen of the activity that is shown now. */
    private void choose(String key, String value) {
        // The settings page is opened again each time because the activity may have been recreated
        // since the last choice.
        Screen.show(controller.get(), R.id.settings);
        final SettingsFragment settings = (SettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        ((ListPreference) settings.findPreference(key)).setValue(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> lengthRows() {
        Screen.show(controller.get(), R.id.length);
        return Screen.rows(controller.get());
    }

    @Test
    public void darkThenFollowTheSystem() {
        final MainActivity before = controller.get();
        choose("themes", ThemeHelper.DARK_MODE);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The dark theme recreates the activity, so the controller now holds a different instance.
        assertNotSame(before, controller.get());
        // Only the night bits of uiMode are compared, since uiMode also holds the device type.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                controller.get().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        choose("themes", ThemeHelper.DEFAULT_MODE);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void chineseTaiwanThenFollowTheSystem() {
        choose("languages", "2");
        // The value "2" maps to Locale.TAIWAN in LanguageContextWrapper, which translates the
        // title and unit names and adds Taiwan units, giving 22 rows instead of 17.
        List<String> rows = lengthRows();
        assertEquals("長度", controller.get().getTitle());
        assertEquals(22, rows.size());
        assertEquals("1 公里 (km)", rows.get(0));
        assertEquals("3300 台尺 (台尺)", rows.get(18));

        choose("languages", "0");
        // The value "0" drops the override, so the system's English strings and the 17 rows come
        // back.
        rows = lengthRows();
        assertEquals(17, rows.size());
        assertEquals("1 Kilometer (km)", rows.get(0));
    }

    @Test
    public void decimals() {
        choose("key_decimal_point", "1");
        // With one decimal, the kilometer-to-mile value shows as "0.6"; with zero decimals it
        // rounds to "1".
        assertTrue(lengthRows().contains("0.6 Mile (mile)"));
        choose("key_decimal_point", "0");
        assertTrue(lengthRows().contains("1 Mile (mile)"));
    }

    @Test
    public void appNameEntry() {
        Screen.show(controller.get(), R.id.settings);
        final SettingsFragment settings = (SettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Unit Converter", settings.findPreference("app_name").getTitle());
    }
}
