/*
 * Turns the stored theme preference string into an AppCompat night mode and applies it app-wide
 * through AppCompatDelegate.setDefaultNightMode. "light" and "dark" force a fixed mode, while
 * "system" and any other string fall through to the same default branch.
 */
package justin.jacky.unitconverter.theme;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

public class ThemeHelper {
    /**
     * applyTheme compares against these three strings, so the values saved under the "themes"
     * preference must match them for light or dark to be chosen.
     */
    public static final String LIGHT_MODE = "light";
    public static final String DARK_MODE = "dark";
    public static final String DEFAULT_MODE = "system";

    public static void applyTheme(String themePref) {
        switch (themePref) {
            case LIGHT_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case DARK_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case DEFAULT_MODE:
            default:
                // Follow the system mode on Android 10+; otherwise follow battery saver
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                }
        }
    }
}
