/*
 * Lists power units and converts a value between any listed unit and watts. The constructor runs
 * init, which turns each row of the table into an Item, marks kilowatt as the starting input with
 * a value of 1, and calls toGetResult once the list is built. CalculationResults matches the
 * numeric ids from the table. Status 0 converts a value in that unit to watts, and any other
 * status converts watts back into that unit.
 */
package justin.jacky.unitconverter.unitpage;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import justin.jacky.unitconverter.Item;
import justin.jacky.unitconverter.R;
import justin.jacky.unitconverter.Unit;

public class UnitPower extends Unit
{

    public UnitPower(Context context)
    {
        super(context);
        init();
    }

    protected void init()
    {
        Resources resources = context.getResources();
        // Columns 0 to 2 are id, symbol and localized name. Row order sets list order, only row 0
        // is preselected as input, and each id must have a case in CalculationResults.
        String[][] unit = new String[][]
        {
            {"151001", "kW", resources.getString(R.string.string_lilowatt), "千瓦特"},
            {"151002", "W", resources.getString(R.string.string_watt), "瓦特"},
            {"151003", "hp(M)", resources.getString(R.string.string_metric_horsepower), "公制馬力"},
            {"151004", "hp(I)", resources.getString(R.string.string_mechanical_horsepower), "機械馬力 英制馬力"},
            {"151005", "hp(E)", resources.getString(R.string.string_electrical_horsepower), "電氣馬力"},
            {"151006", "hp(S)", resources.getString(R.string.string_boiler_horsepower), "鍋爐馬力"},
            {"151007", "hp", resources.getString(R.string.string_hydraulic_horsepower), "液壓馬力"},
            {"151008", "BTU/min", resources.getString(R.string.string_btu_min), "英熱單位/分"},
            {"151009", "BTU/h", resources.getString(R.string.string_btu_h), "英熱單位/小時"}
        };

        inputCode = unit[0][2] + " (" + unit[0][1] + ")";
        outputCode = "";
        inputValue = 1;

        mList = new ArrayList<>();

        int count = unit.length;
        for (int i = 0; i < count; i++)
        {
            Item item = new Item();
            item.id = Integer.parseInt(unit[i][0]);
            item.unitAndName = unit[i][2] + " (" + unit[i][1] + ")";
            item.unit = unit[i][1];
            item.name = unit[i][2];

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
        toGetResult();
    }

    @Override
    protected double CalculationResults(int _id, double _doubleInput, int _status)
    {
        // Watt is the common unit, so case 151002 returns the input unchanged; every other case
        // scales by the unit's size in watts.
        switch (_id)
        {
            case 151001: //千瓦特
                if (_status == 0)
                {
                    // Example: 1.5 kW with status 0 gives 1500 W.
                    _doubleInput = _doubleInput * 1000;
                }
                else
                {
                    _doubleInput = _doubleInput / 1000;
                }
                break;
            case 151002: //瓦特
                break;
            case 151003: //公制馬力
                if (_status == 0)
                {
                    // 73549875 / 100000 gives 735.49875 W per unit, so 2 hp(M) gives 1470.9975 W.
                    _doubleInput = _doubleInput * 73549875.0 / 100000.0;
                }
                else
                {
                    _doubleInput = _doubleInput / 73549875.0 * 100000.0;
                }
                break;
            case 151004: //機械馬力 英制馬力
                if (_status == 0)
                {
                    // 745.69987 W per unit.
                    _doubleInput = _doubleInput * 74569987.0 / 100000.0;
                }
                else
                {
                    _doubleInput = _doubleInput / 74569987.0 * 100000.0;
                }
                break;
            case 151005: //電氣馬力
                if (_status == 0)
                {
                    // A whole 746 W per unit, so 10 hp(E) gives 7460 W.
                    _doubleInput = _doubleInput * 746;
                }
                else
                {
                    _doubleInput = _doubleInput / 746;
                }
                break;
            case 151006: //鍋爐馬力
                if (_status == 0)
                {
                    // 98095 / 10 gives 9809.5 W per unit.
                    _doubleInput = _doubleInput * 98095.0 / 10.0;
                }
                else
                {
                    _doubleInput = _doubleInput / 98095.0 * 10.0;
                }
                break;
            case 151007: //液壓馬力
                if (_status == 0)
                {
                    // Uses the same 745.69987 W factor as case 151004, so these two units convert
                    // identically.
                    _doubleInput = _doubleInput * 74569987.0 / 100000.0;
                }
                else
                {
                    _doubleInput = _doubleInput / 74569987.0 * 100000.0;
                }
                break;
            case 151008: //英熱單位/分
                if (_status == 0)
                {
                    // 0.29307107 W per BTU/h, times 60 for the per-minute rate, gives 17.5842642 W
                    // per BTU/min.
                    _doubleInput = _doubleInput * 29307107.0 / 100000000.0 * 60.0;
                }
                else
                {
                    _doubleInput = _doubleInput / 29307107.0 * 100000000.0 / 60.0;
                }
                break;
            case 151009: //英熱單位/小時
                if (_status == 0)
                {
                    _doubleInput = _doubleInput * 29307107.0 / 100000000.0;
                }
                else
                {
                    _doubleInput = _doubleInput / 29307107.0 * 100000000.0;
                }
                break;
            default:
                // An id with no case yields 0 instead of an exception.
                _doubleInput = 0;
                break;
        }
        return _doubleInput;
    }
}
