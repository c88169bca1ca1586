/*
 * Lists pressure units and converts a value between any listed unit and bar. init builds one Item
 * per table row, marks pascal as the starting input with a value of 1, and then calls toGetResult.
 * In CalculationResults, status 0 turns a value in the unit with that id into bar, and any other
 * status turns bar into that unit. The bar case passes the value through unchanged.
 */
package justin.jacky.unitconverter.unitpage;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import justin.jacky.unitconverter.Item;
import justin.jacky.unitconverter.R;
import justin.jacky.unitconverter.Unit;

public class UnitPressure extends Unit
{

    public UnitPressure(Context context)
    {
        super(context);
        init();
    }

    protected void init()
    {
        Resources resources = context.getResources();
        // Columns 0 to 2 are id, symbol and localized name. Only row 0 is preselected as input,
        // and each id needs a matching case in CalculationResults.
        String[][] unit = new String[][]
        {
            {"171001", "Pa", resources.getString(R.string.string_pascal), "帕斯卡"},
            {"171002", "Mpa", resources.getString(R.string.string_megapascal), "兆帕"},
            {"171003", "mbar", resources.getString(R.string.string_millibar), "豪巴"},
            {"171004", "bar", resources.getString(R.string.string_bar), "巴"},
            {"171005", "kgf/cm²", resources.getString(R.string.string_kgf_cm2), "公斤力/厘米平方"},
            {"171006", "mmHg", resources.getString(R.string.string_mmhg), "毫米汞柱"},
            {"171007", "mmH2O", resources.getString(R.string.string_mmh2o), "毫米水柱"},
            {"171008", "inHg", resources.getString(R.string.string_inhg), "英吋汞柱"},
            {"171009", "psi (lb/in²)", resources.getString(R.string.string_pounds_per), "磅壓力/平方英吋"}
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
        // Each case scales by the unit's size in bar; status 0 goes to bar and any other status
        // applies the inverse.
        switch (_id)
        {
            case 171001: //帕斯卡
                if (_status == 0)
                {
                    // 1 Pa is 1/100000 bar, so 250000 Pa with status 0 gives 2.5 bar.
                    _doubleInput = _doubleInput / (100.0 * 1000);
                }
                else
                {
                    _doubleInput = _doubleInput * (100.0 * 1000);
                }
                break;
            case 171002: //兆帕
                if (_status == 0)
                {
                    // Dividing by 100000 and then multiplying by 1000000 gives 10 bar per MPa.
                    _doubleInput = _doubleInput / (100.0 * 1000) * 1000000;
                }
                else
                {
                    _doubleInput = _doubleInput * (100.0 * 1000) / 1000000;
                }
                break;
            case 171003: //豪巴
                if (_status == 0)
                {
                    // 1000 mbar make 1 bar.
                    _doubleInput = _doubleInput / 1000;
                }
                else
                {
                    _doubleInput = _doubleInput * 1000;
                }
                break;
            case 171004: //巴
                break;
            case 171005: //公斤力/厘米平方
                if (_status == 0)
                {
                    // 10000/10197 gives about 0.98068 bar per kgf/cm².
                    _doubleInput = _doubleInput / 10197 * 10000;
                }
                else
                {
                    _doubleInput = _doubleInput * 10197 / 10000;
                }
                break;
            case 171006: //毫米汞柱
                if (_status == 0)
                {
                    // 133322/1000 is 133.322 Pa per mmHg, and the division by 100000 turns pascals
                    // into bar, so 750 mmHg gives about 0.99991 bar.
                    _doubleInput = _doubleInput / 100000 * 133322 / 1000;
                }
                else
                {
                    _doubleInput = _doubleInput * 100000 / 133322 * 1000;
                }
                break;
            case 171007: //毫米水柱
                if (_status == 0)
                {
                    // 98/10 gives 9.8 Pa per mmH2O before the conversion to bar.
                    _doubleInput = _doubleInput / 100000 * 98 / 10;
                }
                else
                {
                    _doubleInput = _doubleInput * 100000 / 98 * 10;
                }
                break;
            case 171008: //英吋汞柱
                if (_status == 0)
                {
                    // 338638/100 gives 3386.38 Pa per inHg before the conversion to bar.
                    _doubleInput = _doubleInput / 100000 * 338638 / 100;
                }
                else
                {
                    _doubleInput = _doubleInput * 100000 / 338638 * 100;
                }
                break;
            case 171009: //磅壓力/平方英吋
                if (_status == 0)
                {
                    // 690/10000 gives 0.069 bar per psi, so 100 psi gives 6.9 bar.
                    _doubleInput = _doubleInput * 690 / 10000;
                }
                else
                {
                    _doubleInput = _doubleInput / 690 * 10000;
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
