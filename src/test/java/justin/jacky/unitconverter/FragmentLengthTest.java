/*
 * These Robolectric tests drive MainActivity through Screen the way a user would: opening a family
 * from the drawer, typing a value and picking units in the two dropdowns. The h2000dp qualifier
 * makes the screen tall enough for the RecyclerView to lay out every row, because Screen.rows
 * reads only laid-out child views. JUnit creates a new instance for each test, so each test starts
 * on a new activity showing the length page.
 */
package justin.jacky.unitconverter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FragmentLengthTest {

    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Types a value, converts it from one unit into another, then "All" shows every unit again. */
    private void convert(String value, String from, String to, String expected) {
        // The row count is taken before any unit is chosen so it can be compared after "All" is
        // picked again.
        final int all = Screen.rows(activity).size();
        Screen.type(activity, value);
        Screen.pick(activity, R.id.autotextview1, from);
        Screen.pick(activity, R.id.autotextview2, to);
        // Once a target unit is picked, the list narrows to a single "value unit" row; for
        // example, 1 mile to meters gives "1609.344 Meter (m)".
        assertEquals(Collections.singletonList(expected + " " + to), Screen.rows(activity));
        Screen.pick(activity, R.id.autotextview2, "All");
        assertEquals(all, Screen.rows(activity).size());
    }

    @Test
    public void length() {
        assertEquals("Length", activity.getTitle());
        // The default locale has 17 length units; chineseTaiwanThenFollowTheSystem expects 22 when
        // Taiwan units are added.
        assertEquals(17, Screen.rows(activity).size());
        convert("1", "Mile (mile)", "Meter (m)", "1609.344");
    }

    @Test
    public void aRebuiltViewKeepsTheDecimals() {
        final FragmentManager manager = ((MainActivity) activity).getSupportFragmentManager();
        final Fragment page = manager.findFragmentById(R.id.container);
        // Detaching and attaching again destroys the page's view and builds a new one while the
        // fragment object stays, so the decimals setting has to reach the new view too.
        manager.beginTransaction().detach(page).commitNow();
        manager.beginTransaction().attach(page).commitNow();
        Screen.type(activity, "1");
        // Row 9 is the mile row; "0.621" shows that three decimals are still applied after the
        // view was rebuilt.
        assertEquals("0.621 Mile (mile)", Screen.rows(activity).get(9));
    }

    @Test
    public void area() {
        Screen.show(activity, R.id.area);
        assertEquals("Area", activity.getTitle());
        convert("1", "Acre (acre)", "Square meter (m²)", "4046.856");
    }

    @Test
    public void temperature() {
        Screen.show(activity, R.id.temperature);
        // Temperature has an offset as well as a factor, so 212 °F must give exactly 100 °C and
        // not a scaled value.
        convert("212", "Fahrenheit (°F)", "Celsius (°C)", "100");
    }

    @Test
    public void speed() {
        Screen.show(activity, R.id.speed);
        convert("36", "Kilometers per hour (km/h)", "Meters per second (m/s)", "10");
    }

    @Test
    public void energy() {
        Screen.show(activity, R.id.energy);
        convert("1", "Kilowatt-hour (kWh)", "Kilojoule (kJ)", "3600");
    }

    @Test
    public void power() {
        Screen.show(activity, R.id.power);
        convert("1", "Metric horsepower (hp(M))", "Watt (W)", "735.499");
    }

    @Test
    public void pressure() {
        Screen.show(activity, R.id.pressure);
        convert("1", "Megapascal (Mpa)", "Bar (bar)", "10");
    }

    @Test
    public void volume() {
        Screen.show(activity, R.id.volume);
        convert("1", "US liquid gallon (us liquid gal)", "Liter (l)", "3.785");
    }

    @Test
    public void weight() {
        Screen.show(activity, R.id.weight);
        convert("1", "Pound (lb)", "Kilogram (kg)", "0.454");
    }

    @Test
    @Config(qualifiers = "+zh-rTW")
    public void aChineseTaiwanSystemAddsTheTaiwanUnits() {
        // The qualifier adds zh-TW to the system locale, so each family lists extra Taiwan units;
        // the indices pin where those units sit in each family's list.
        assertEquals("3300 台尺 (台尺)", Screen.rows(activity).get(18));
        Screen.show(activity, R.id.area);
        assertEquals("302500 坪 (坪)", Screen.rows(activity).get(17));
        Screen.show(activity, R.id.volume);
        assertEquals("554.352 台升 (台升)", Screen.rows(activity).get(25));
        Screen.show(activity, R.id.weight);
        assertEquals("1666.667 台斤 (台斤)", Screen.rows(activity).get(9));
    }

    @Test
    public void partialOrEmptyInputLeavesTheRows() {
        Screen.type(activity, "2");
        final List<String> rows = Screen.rows(activity);
        // Neither "-" nor "" parses as a number, so the rows computed for "2" must stay on the
        // screen unchanged.
        Screen.type(activity, "-");
        assertEquals(rows, Screen.rows(activity));
        Screen.type(activity, "");
        assertEquals(rows, Screen.rows(activity));
    }
}
