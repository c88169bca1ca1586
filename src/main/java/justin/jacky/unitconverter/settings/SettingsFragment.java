/*
 * Shows the app's settings screen from the settings_preferences XML and reacts to preference
 * changes while the screen is in the foreground. onResume registers this fragment as a listener on
 * the default SharedPreferences and onPause removes it, so onSharedPreferenceChanged only runs
 * between those two calls. A change to "themes" goes through ThemeHelper.applyTheme before the
 * activity is recreated, a change to "languages" recreates the activity directly, and other keys
 * are only logged or ignored.
 */
package justin.jacky.unitconverter.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import justin.jacky.unitconverter.R;
import justin.jacky.unitconverter.theme.ThemeHelper;

public class SettingsFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener{

    private static String TAG="SettingsFragment";
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings_preferences, rootKey);


        // findPreference returns null when the inflated XML has no "app_name" key, hence the
        // guard; returning true from the listener marks the click as handled after it is logged.
        final Preference newPreference=findPreference("app_name");
        if(newPreference!=null){
            newPreference.setOnPreferenceClickListener(preference -> {
                Log.i(TAG,"app_name");
                return true;
            });
        }
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,  String key) {
        switch (key) {
            case "themes":
                String themePref = sharedPreferences.getString(key, ThemeHelper.DEFAULT_MODE);
                Log.d(TAG, "onSharedPreferenceChanged: " + themePref);
                // The night mode is set before recreate so that the rebuilt activity starts under
                // the chosen theme.
                ThemeHelper.applyTheme(themePref);
                getActivity().recreate();
                break;
            case "languages":
                // The "0" default only reaches the log line; the activity is recreated whatever
                // value was picked.
                String langPref = sharedPreferences.getString(key, "0");
                Log.d(TAG, "onSharedPreferenceChanged: " + langPref);
                getActivity().recreate();
                break;
            case "key_decimal_point":

                break;
            default:
                Log.d(TAG, "key: "+key);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        PreferenceManager.getDefaultSharedPreferences(getActivity()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        PreferenceManager.getDefaultSharedPreferences(getActivity()).unregisterOnSharedPreferenceChangeListener(this);
    }

    private void showColorDialog(final Preference preference) {
    }

}
