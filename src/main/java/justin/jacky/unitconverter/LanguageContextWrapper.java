package justin.jacky.unitconverter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;
import androidx.preference.PreferenceManager;

import java.util.Locale;

/**
 * Wraps a context in the language stored under "languages": "1" English, "2" Chinese (Taiwan);
 * "0", the default, keeps the system's.
 */
public class LanguageContextWrapper extends ContextWrapper {

    public LanguageContextWrapper(Context base) {
        super(base);
    }

    /**
     * Leaves the locale alone for "0" and any value other than "1" or "2", so the app follows the
     * system language.
     */
    public static ContextWrapper wrap(Context context) {
        final String language = PreferenceManager.getDefaultSharedPreferences(context).getString("languages", "0");
        Locale locale;
        switch (language) {
            case "1":
                locale = Locale.ENGLISH;
                break;
            case "2":
                locale = Locale.TAIWAN;
                break;
            default:
                return new LanguageContextWrapper(context);
        }
        // Copies the current configuration so only the locale changes and settings such as night
        // mode are kept.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new LanguageContextWrapper(context.createConfigurationContext(configuration));
    }

    /**
     * The language and the country of the context's current locale, upper case and joined, such as
     * "ZHTW" or "ENUS".
     */
    public static String getSystemLanguageCountry(Context context) {
        // The first locale in the list is the one the system prefers.
        final Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return (locale.getLanguage() + locale.getCountry()).toUpperCase(Locale.ROOT);
    }
}
