/*
 * Builds the list of length units for the converter and converts a value between any listed unit
 * and meters. The constructor runs init, which turns each row of a string table into an Item,
 * marks kilometer as the starting input with a value of 1, and appends five Taiwanese units
 * through toTw when the system language country is "ZHTW". CalculationResults is keyed by the same
 * numeric ids. A status of 0 turns a value in that unit into meters, and any other status turns
 * meters into that unit. init calls toGetResult last, once the list and the input fields are set.
 */
package justin.jacky.unitconverter.unitpage;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import justin.jacky.unitconverter.Item;
import justin.jacky.unitconverter.LanguageContextWrapper;
import justin.jacky.unitconverter.R;
import justin.jacky.unitconverter.Unit;

public class UnitLength extends Unit
{
    /**
     * Needs a non-null context, because init reads the inherited context field for its resources
     * to get the localized unit names; init runs straight after super so every field is filled
     * before the object is returned.
     */
    public UnitLength(Context context)
    {
        super(context);
        init();
    }

    private void init()
    {
        Resources resources = context.getResources();
        // Columns 0 to 2 of each row are the numeric id, the symbol and the name read from string
        // resources. Each id must match a case in CalculationResults, or that unit converts to 0.
        // Row order becomes list order, and row 0 is the default input.
        String[][] unit = new String[][]
        {
            {"101001", "km", resources.getString(R.string.string_kilometer), ""},
            {"101002", "hm", resources.getString(R.string.string_hectometer), ""},
            {"101003", "dam", resources.getString(R.string.string_decameter), ""},
            {"101004", "m", resources.getString(R.string.string_meter), ""},
            {"101005", "dm", resources.getString(R.string.string_decimeter), ""},
            {"101006", "cm", resources.getString(R.string.string_centiMeter), ""},
            {"101007", "mm", resources.getString(R.string.string_millimeter), ""},
            {"101008", "μm", resources.getString(R.string.string_micrometer), ""},
            {"101009", "nm", resources.getString(R.string.string_nanometer), ""},

            {"101101", "mile", resources.getString(R.string.string_mile), "英哩"},
            {"101102", "furlong", resources.getString(R.string.string_furlong), "化朗"},
            {"101103", "chain", resources.getString(R.string.string_chain), "鏈"},
            {"101104", "rod", resources.getString(R.string.string_rod), "桿"},
            {"101105", "fathom", resources.getString(R.string.string_fathom), "英尋"},
            {"101106", "yard", resources.getString(R.string.string_yard), "碼"},
            {"101107", "ft", resources.getString(R.string.string_feet), "英呎"},
            {"101108", "in", resources.getString(R.string.string_inch), "英吋"}
        };
        // The default input label uses the same "name (symbol)" format as item.unitAndName, for
        // example "Kilometer (km)" if the resource reads Kilometer. No output unit is chosen yet,
        // and the starting amount is 1.
        inputCode = unit[0][2] + " (" + unit[0][1] + ")";
        outputCode = "";
        inputValue = 1;

        // mList is replaced here, not appended to; toTw later adds its rows to this same list.
        mList = new ArrayList<>();

        int count = unit.length;
        for (int i = 0; i < count; i++)
        {
            Item item = new Item();
            // parseInt cannot fail here, because every id in the table is a six-digit numeric
            // literal.
            item.id = Integer.parseInt(unit[i][0]);
            item.unitAndName = unit[i][2] + " (" + unit[i][1] + ")";
            item.unit = unit[i][1];
            item.name = unit[i][2];

            // Only the first row starts selected as input, matching inputCode; every unit is
            // offered as an output.
            if (i == 0)
            {
                item.isSelectInput = true;
            }
            else
            {
                item.isSelectInput = false;
            }
            item.isSelectOutput = true;

            mList.add(item);
        }

        // The Taiwanese units are added after the 17 standard rows only when the country string
        // equals "ZHTW" exactly; the comparison is case-sensitive.
        final String tw = "ZHTW";
        String country = LanguageContextWrapper.getSystemLanguageCountry(context);

        if(country.equals(tw))
        {
            toTw();
        }

        // Called last, after mList, inputCode, outputCode and inputValue are set and any Taiwanese
        // items have been appended.
        toGetResult();
    }

    /**
     * Appends five Taiwanese length units to the list built by init, so it must run after mList is
     * created. The symbol and name columns hold the same text, so a label reads like "台尺 (台尺)".
     */
    private void toTw()
    {
        String[][] unit = new String[][]
        {
            {"101202", "台丈", "台丈", "台丈"},
            {"101203", "台尺", "台尺", "台尺"},
            {"101204", "台寸", "台寸", "台寸"},
            {"101205", "台分", "台分", "台分"},
            {"101206", "台厘", "台厘", "台厘"}
        };

        int count = unit.length;
        for (int i = 0; i < count; i++)
        {
            Item item = new Item();
            item.id = Integer.parseInt(unit[i][0]);
            item.unitAndName = unit[i][2] + " (" + unit[i][1] + ")";
            item.unit = unit[i][1];
            item.name = unit[i][2];

            // Only the unit that inputCode names (kilometer, from init) is marked as the input.
            if (item.unitAndName.equals(inputCode))
            {
                item.isSelectInput = true;
            }
            else
            {
                item.isSelectInput = false;
            }
            item.isSelectOutput = true;

            mList.add(item);
        }
    }

    @Override
    protected double CalculationResults(int _id, double _doubleInput, int _status)
    {
        // Each case scales _doubleInput by the unit's length in meters. Status 0 goes from the
        // unit to meters, and any other status goes from meters back to the unit, so the two
        // branches of a case are inverses.
        switch (_id)
        {
            case 101001://kilometer
                if (_status == 0)
                {
                    // Example: 2.5 km with status 0 gives 2500 m, and 2500 m with any other status
                    // gives back 2.5 km.
                    _doubleInput = _doubleInput * 1000;
                }
                else
                {
                    _doubleInput = _doubleInput / 1000;
                }
                break;
            case 101002://hectometer
                if (_status == 0)
                {
                    _doubleInput = _doubleInput * 100;
                }
                else
                {
                    _doubleInput = _doubleInput / 100;
                }
                break;
            case 101003://decameter
                if (_status == 0)
                {
                    _doubleInput = _doubleInput * 10;
                }
                else
                {
                    _doubleInput = _doubleInput / 10;
                }
                break;
            // Meter is the common unit, so both directions return the input unchanged.
            case 101004://meter
                break;
            case 101005://decimeter
                if (_status == 0)
                {
                    _doubleInput = _doubleInput / 10;
                }
                else
                {
                    _doubleInput = _doubleInput * 10;
                }
                break;
            case 101006://centimeter
                if (_status == 0)
                {
                    _doubleInput = _doubleInput / 100;
                }
                else
                {
                    _doubleInput = _doubleInput * 100;
                }
                break;
            case 101007://millimeter
                if (_status == 0)
                {
                    _doubleInput = _doubleInput / 1000;
                }
                else
                {
                    _doubleInput = _doubleInput * 1000;
                }
                break;
            case 101008://micrometer
                if (_status == 0)
                {
                    _doubleInput = _doubleInput / 1000000;
                }
                else
                {
                    _doubleInput = _doubleInput * 1000000;
                }
                break;
            case 101009://nanometer
                if (_status == 0)
                {
                    // The literal 1000000000 still fits in an int, and dividing the double by it
                    // is done in floating point.
                    _doubleInput = _doubleInput / 1000000000;
                }
                else
                {
                    _doubleInput = _doubleInput * 1000000000;
                }
                break;

            case 101101://mile
                if (_status == 0)
                {
                    // 3 × 1760 × 12 × 254 / 10000 gives 1609.344 meters per mile, built up from
                    // 0.0254 m per inch.
                    _doubleInput = _doubleInput * 3.0 * 1760.0 * 12.0 * 254.0 / 10000.0;
                }
                else
                {
                    // The inverse undoes the same factors across two statements, so 1609.344 m
                    // becomes 1 mile.
                    _doubleInput = _doubleInput * 10000.0 / 254.0 / 12.0 / 3.0;
                    _doubleInput = _doubleInput / 1760.0;
                }
                break;
            case 101102://furlong
                if (_status == 0)
                {
                    // 12 × 0.0254 × 660 gives 201.168 m per furlong.
                    _doubleInput = _doubleInput * 12.0 * 254.0 / 10000.0 * 660.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 10000.0 / 254.0 / 12.0;
                    _doubleInput = _doubleInput / 660.0;
                }
                break;
            case 101103://chain
                if (_status == 0)
                {
                    // This is a tenth of the furlong factor, 20.1168 m per chain.
                    _doubleInput = _doubleInput * 12.0 * 254.0 / 10000.0 * 660.0 / 10.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 10000.0 / 254.0 / 12.0 / 660.0;
                    _doubleInput = _doubleInput * 10.0;
                }
                break;
            case 101104://rod
                if (_status == 0)
                {
                    // This is a quarter of the chain factor, 5.0292 m per rod.
                    _doubleInput = _doubleInput * 12.0 * 254.0 / 10000.0 * 660.0 / 10.0 / 4.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 10000.0 / 254.0 / 12.0 / 660.0 * 10.0 * 4.0;
                }
                break;
            case 101105://fathom
                if (_status == 0)
                {
                    // Six times the foot factor gives 1.8288 m per fathom.
                    _doubleInput = _doubleInput * 12.0 * 254.0 / 10000.0 * 6.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 10000.0 / 254.0 / 12.0 / 6.0;
                }
                break;
            case 101106://yard
                if (_status == 0)
                {
                    // 3 × 12 × 0.0254 gives 0.9144 m per yard.
                    _doubleInput = _doubleInput * 3.0 * 12.0 * 254.0 / 10000.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 10000.0 / 254.0 / 12.0 / 3.0;
                }
                break;
            case 101107://feet
                if (_status == 0)
                {
                    // 12 × 0.0254 gives 0.3048 m per foot.
                    _doubleInput = _doubleInput * 12.0 * 254.0 / 10000.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 10000.0 / 254.0 / 12.0;
                }
                break;
            case 101108://inch
                if (_status == 0)
                {
                    // 0.0254 m per inch, so 10 in with status 0 gives 0.254 m.
                    _doubleInput = _doubleInput * 254.0 / 10000.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 10000.0 / 254.0;
                }
                break;

            case 101202: //台丈
                if (_status == 0)
                {
                    // One 台尺 is taken as 10/33 m, and the other Taiwanese units are powers of ten
                    // of it. 台丈 is 100/33 m, so 33 台丈 gives 100 m.
                    _doubleInput = _doubleInput * 10.0 * 10.0 / 33.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 33.0 / 100.0;
                }
                break;
            case 101203: //台尺
                if (_status == 0)
                {
                    _doubleInput = _doubleInput * 10.0 / 33.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 33.0 / 10.0;
                }
                break;
            case 101204: //台寸
                if (_status == 0)
                {
                    // 10/33/10 gives 1/33 m per 台寸, so 33 台寸 gives 1 m.
                    _doubleInput = _doubleInput * 10.0 / 33.0 / 10.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 33.0 * 10.0 / 10.0;
                }
                break;
            case 101205: //台分
                if (_status == 0)
                {
                    // 10/33/100 gives 1/330 m per 台分, and the inverse multiplies by 330.
                    _doubleInput = _doubleInput * 10.0 / 33.0 / 100.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 33.0 * 100.0 / 10.0;
                }
                break;
            case 101206: //台厘
                if (_status == 0)
                {
                    // 10/33/1000 gives 1/3300 m per 台厘, and the inverse multiplies by 3300.
                    _doubleInput = _doubleInput * 10.0 / 33.0 / 1000;
                }
                else
                {
                    _doubleInput = _doubleInput * 33.0 * 1000.0 / 10.0;
                }
                break;

            // units based on one third of a meter
            case 101301:
                if (_status == 0)
                {
                    // 1500/3 gives 500 m per unit for id 101301, so 2 gives 1000 m.
                    _doubleInput = _doubleInput / 3.0 * 1500.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 3.0 / 1500.0;
                }
                break;
            case 101302:
                if (_status == 0)
                {
                    // 10/3 gives about 3.333 m per unit for id 101302.
                    _doubleInput = _doubleInput / 3.0 * 10.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 3.0 / 10.0;
                }
                break;
            case 101303:
                if (_status == 0)
                {
                    _doubleInput = _doubleInput / 3.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 3.0;
                }
                break;
            case 101304:
                if (_status == 0)
                {
                    // Dividing by 3 and then by 10 gives 1/30 m per unit.
                    _doubleInput = _doubleInput / 3.0 / 10.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 3.0 * 10.0;
                }
                break;
            case 101305:
                if (_status == 0)
                {
                    _doubleInput = _doubleInput / 3.0 / 100.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 3.0 * 100.0;
                }
                break;
            case 101306:
                if (_status == 0)
                {
                    _doubleInput = _doubleInput / 3.0 / 1000.0;
                }
                else
                {
                    _doubleInput = _doubleInput * 3.0 * 1000.0;
                }
                break;
            default:
                // An id with no case returns 0 rather than throwing, so a mismatch between the
                // table and this switch shows up as a zero result.
                _doubleInput = 0;
                break;
        }
        return _doubleInput;
    }
}
