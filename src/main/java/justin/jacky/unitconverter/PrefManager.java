/*
 * Reads and writes app settings in the default SharedPreferences: the launch count, the israte
 * flag, the theme name and the number of decimal places. The singleton holds no state of its own,
 * so every call goes straight to the preferences of the given context.
 */
package justin.jacky.unitconverter;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class PrefManager {

    private static PrefManager prefManager;

    private PrefManager(){
    }

    public static PrefManager getInstance(){

        // The lock is taken only while no instance exists, and the second check stops two threads
        // from each creating one.
        if(prefManager==null){
            synchronized(PrefManager.class) {
                if(prefManager==null){
                    prefManager = new PrefManager();
                }
            }
        }
        return prefManager;
    }


    //---------PreferencesPrefs---------//
    public int getPrefLaunchCount(Context _context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(_context);
        // With nothing stored the result is 1, which the splash screen treats as the first launch.
        return pref.getInt("launch_count", 1);
    }
    public void setPrefLaunchCount(Context _context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(_context);
        int count=pref.getInt("launch_count", 1);
        count++;
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("launch_count", count);
        // commit writes synchronously; each call adds one, so 1 becomes 2 on the first call when
        // nothing is stored yet.
        editor.commit();
    }

    public boolean getIsRatePreferences(Context _context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(_context);
        return pref.getBoolean("israte", false);
    }
    public void setIsRatePreferences(Context _context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(_context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("israte", true);
        editor.commit();
    }

    //---getPreTheme---//
    public String getPreThemeSharedPreferences(Context _context){
        String preTheme;
        SharedPreferences preTheme_settings = PreferenceManager.getDefaultSharedPreferences(_context);
        preTheme=preTheme_settings.getString("themes", "default");
        return preTheme;
    }

    public int getDecimalPointSharedPreferences(Context _context){
        int key_decimal_point=3;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(_context);
        // The count is stored as a string and parsed here, defaulting to 3; a value that is not a
        // number throws NumberFormatException.
        key_decimal_point=Integer.parseInt(pref.getString("key_decimal_point", "3"));
        return key_decimal_point;
    }


}
