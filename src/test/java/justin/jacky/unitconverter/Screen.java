/*
 * Static helpers that the Robolectric tests use to act on the app as a user would. Each action
 * ends by idling the main looper, so posted work such as fragment transactions and list updates
 * finishes before the caller reads the screen. launch instead polls for the intent that the splash
 * screen sends from its delay.
 */
package justin.jacky.unitconverter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/** Uses the app as a person does: the launcher's start, the drawer, the field, the dropdowns, the rows. */
final class Screen {

    /** Starts SplashScreenActivity as the launcher does and returns the intent that it sends on. */
    static Intent launch() throws InterruptedException {
        // SplashScreenActivity starts MainActivity after a delay rather than during setup.
        final SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent intent = null;
        // The loop polls every 20 ms up to 250 times, about 5 seconds, and returns null if no
        // intent is sent by then.
        for (int i = 0; i < 250 && intent == null; i++) {
            Thread.sleep(20);
            intent = shadowOf(splash).getNextStartedActivity();
        }
        return intent;
    }

    static void show(Activity activity, int drawerItem) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(drawerItem, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, String text) {
        ((TextView) activity.findViewById(R.id.textInputEditText)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(Activity activity, int dropdown, String unit) {
        final AutoCompleteTextView view = activity.findViewById(dropdown);
        int position = 0;
        while (!view.getAdapter().getItem(position).equals(unit)) position++;
        // The popup list exists only once the dropdown is shown, and clicking it goes through the
        // same selection path as a touch.
        view.showDropDown();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows on the screen, each as "value unit". */
    static List<String> rows(Activity activity) {
        final RecyclerView list = activity.findViewById(R.id.listview);
        final List<String> rows = new ArrayList<>();
        // Only views that are laid out are children, which is why the tests run on a very tall
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            final View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.textview1)).getText() + " "
                    + ((TextView) row.findViewById(R.id.textview2)).getText());
        }
        return rows;
    }
}
