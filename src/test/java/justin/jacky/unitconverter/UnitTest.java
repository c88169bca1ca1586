/*
 * Checks that UnitLength, given an input name that matches none of its units, reports "0" for
 * every item instead of failing; the assertion message names the unit whose value is different.
 */
package justin.jacky.unitconverter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import justin.jacky.unitconverter.unitpage.UnitLength;

@RunWith(RobolectricTestRunner.class)
public class UnitTest {

    @Test
    public void anInputNameThatMatchesNoUnitGivesZeroEverywhere() {
        final Unit unit = new UnitLength(RuntimeEnvironment.getApplication());
        unit.toSetInputCode("no such unit");
        for (final Item item : unit.toGetListAll()) {
            assertEquals(item.unitAndName, "0", item.value);
        }
    }
}
