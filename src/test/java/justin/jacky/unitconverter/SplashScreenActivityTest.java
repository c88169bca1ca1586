/*
 * These tests check what the splash screen does at launch: the intent it sends, the theme it
 * applies and whether its delay thread ends. The first launch carries STATUS 0, and building
 * MainActivity from that intent records the launch, so a second launch sends no STATUS. The @After
 * method resets the process-wide night mode that appliesTheStoredTheme sets.
 */
package justin.jacky.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import justin.jacky.unitconverter.theme.ThemeHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @After
    public void followSystem() {
        ThemeHelper.applyTheme(ThemeHelper.DEFAULT_MODE);
    }

    @Test
    public void firstLaunchSendsStatus0AndLaterOnesNone() throws Exception {
        final Intent first = Screen.launch();
        assertEquals(MainActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(0, first.getIntExtra("STATUS", -1));
        // Creating MainActivity from the first intent runs setPrefLaunchCount, which is why the
        // second launch behaves differently.
        Robolectric.buildActivity(MainActivity.class, first).setup();

        final Intent second = Screen.launch();
        assertEquals(MainActivity.class.getName(), second.getComponent().getClassName());
        assertFalse(second.hasExtra("STATUS"));
    }

    @Test
    public void theDelayThreadEnds() throws Exception {
        Screen.launch();
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            // Threads are matched by their class being nested in SplashScreenActivity, and each
            // one gets up to 2 s to finish.
            if (thread.getClass().getEnclosingClass() == SplashScreenActivity.class) {
                thread.join(2000);
                assertFalse(thread.isAlive());
            }
        }
    }

    @Test
    public void appliesTheStoredTheme() throws Exception {
        // commit writes the theme synchronously, so the splash screen reads it when it starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("themes", ThemeHelper.DARK_MODE).commit();
        Screen.launch();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
