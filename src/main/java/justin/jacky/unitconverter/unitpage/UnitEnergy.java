/*
 * Defines the energy category: ten energy units and the formulas that convert each one to and from
 * joules. The constructor fills mList with one item per row, marks the first unit, the gigajoule,
 * as the input and every unit as an output, then calls toGetResult from the base class.
 * CalculationResults takes a unit id, a value and a direction flag, and joules serve as the shared
 * base for all listed ids.
 */
package justin.jacky.unitconverter.unitpage;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import justin.jacky.unitconverter.Item;
import justin.jacky.unitconverter.R;
import justin.jacky.unitconverter.Unit;

public class UnitEnergy extends Unit {
    public UnitEnergy(Context _context) {
        super(_context);
        init();
    }


    protected void init() {
        Resources res = this.context.getResources();
        String[][] unitMD = {
                {"161001", "GJ", res.getString(R.string.string_gigajoule), "千兆焦耳"},
                {"161002", "MJ", res.getString(R.string.string_megajoule), "兆焦耳"},
                {"161003", "kJ", res.getString(R.string.string_kilojoule), "千焦耳"},
                {"161004", "J", res.getString(R.string.string_joule), "焦耳"},
                {"161005", "Ws", res.getString(R.string.string_watt_second), "瓦特秒"},
                {"161006", "kWh", res.getString(R.string.string_kilowatt_hour), "千瓦小時"},
                {"161007", "Wh", res.getString(R.string.string_watt_hour), "瓦特小時"},
                {"161008", "Nm", res.getString(R.string.string_newton_meter), "牛頓米"},
                {"161009", "cal", res.getString(R.string.string_calorie), "卡路里"},
                {"161010", "kcal", res.getString(R.string.string_kilocalorie), "仟卡路里"},
        };
        // inputCode equals the first item's "name (symbol)" label, keeping it in step with the
        // item flagged by i == 0 below.
        inputCode = unitMD[0][2]+" (" + unitMD[0][1]+ ")";
        outputCode = "";
        inputValue = 1;
        mList = new ArrayList<>();
        for (int i = 0; i < unitMD.length; i++) {
            Item item = new Item();
            item.id = Integer.parseInt(unitMD[i][0]);
            item.unitAndName = unitMD[i][2] + " (" + unitMD[i][1] + ")";
            item.unit = unitMD[i][1];
            item.name = unitMD[i][2];
            if (i == 0) {
                item.isSelectInput = true;
            } else {
                item.isSelectInput = false;
            }
            item.isSelectOutput = true;
            this.mList.add(item);
        }
        // Called only after all ten items are in mList.
        toGetResult();
    }

    /**
     * Status 0 turns a value in unit _id into joules and any other status turns joules into that
     * unit; an id without a case returns 0.
     */
    @Override
    protected double CalculationResults(int _id, double _doubleInput, int _status) {
        double d = 0;
        switch (_id) {
            case 161001:// "GJ"
                if (_status == 0) {
                    // (1000 * 1000 * 1000) is an int product; 10^9 still fits in int, but one more
                    // factor of 1000 would overflow before the value is widened to double.
                    d = _doubleInput * (1000 * 1000 * 1000);
                } else {
                    d = _doubleInput / (1000 * 1000 * 1000);
                }
                break;
            case 161002:// "MJ"
                if (_status == 0) {
                    d = _doubleInput * (1000 * 1000);
                } else {
                    d = _doubleInput / (1000 * 1000);
                }
                break;
            case 161003:// "kJ"
                if (_status == 0) {
                    d = _doubleInput * 1000;
                } else {
                    d = _doubleInput / 1000;
                }
                break;
            // These three units each equal one joule, so both directions return the input
            // unchanged.
            case 161004:// "J"
            case 161005:// "Ws"
            case 161008:// "Nm"
                d = _doubleInput;
                break;


            case 161006://千瓦小時 kWh
                // Example: 2 kWh gives 2 × 1000 × 3600 = 7,200,000 J.
                if (_status == 0) {
                    d = _doubleInput * 1000;//1kw=1000w
                    d = d * 3600;
                } else {
                    d = _doubleInput / 1000;//1kw=1000w
                    d = d / 3600;
                }
                break;
            case 161007://Wh (瓦特小時=(3600)W*S)
                if (_status == 0) {
                    d = _doubleInput * 3600;
                } else {
                    d = _doubleInput / 3600;
                }
                break;
            case 161009://cal (卡=(4.18605)J)
                if (_status == 0) {
                    // 418605 / 100000 is 4.18605; with _doubleInput first the division happens in
                    // double, so 1 cal gives 4.18605 J rather than a truncated 4.
                    d = _doubleInput * 418605 / 100000;
                } else {
                    d = _doubleInput / 418605 * 100000;
                }
                break;
            case 161010://kcal (千卡=(4.18605)kJ)
                if (_status == 0) {
                    // The calorie factor is applied first and then scaled by 1000, so 1 kcal =
                    // 4186.05 J; the reverse branch undoes both steps in the opposite order.
                    d = _doubleInput * 418605 / 100000;
                    d = d * 1000;
                } else {
                    d = _doubleInput / 418605 * 100000 ;
                    d = d / 1000;
                }
                break;
            default:
                d = 0;
                break;
        }
        return d;
    }
}
