/*
 * Supplies sixteen speed units to the Unit base class and converts between each of them and metres
 * per hour. init builds one Item per table row, makes metres per second the only starting input
 * and offers every row as an output, then calls toGetResult once the list is complete.
 * CalculationResults takes a unit id and a direction flag. A flag of 0 turns a value in that unit
 * into metres per hour, and any other value turns metres per hour back into that unit, so a full
 * conversion goes from the input unit to the base unit and then to the output unit.
 */
package justin.jacky.unitconverter.unitpage;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import justin.jacky.unitconverter.Item;
import justin.jacky.unitconverter.R;
import justin.jacky.unitconverter.Unit;

public class UnitSpeed extends Unit {

    public UnitSpeed(Context context) {
        super(context);
        init();
    }

    protected void init(){

        // Each row holds the numeric id, the short symbol and the localized name. The id column
        // must match a case label in CalculationResults, or that unit converts to 0 through the
        // default branch.
        String[][] str = new String[16][3];

        Resources res = context.getResources();
        str[0][0] = "181001"; str[0][1] = "m/s"; str[0][2] = res.getString(R.string.string_meter_second); //米 / 秒
        str[1][0] = "181002"; str[1][1] = "m/min"; str[1][2] = res.getString(R.string.string_meter_minute); //米 / 分
        str[2][0] = "181003"; str[2][1] = "m/h"; str[2][2] = res.getString(R.string.string_meter_hour); //米 / 小時
        str[3][0] = "181004"; str[3][1] = "km/s"; str[3][2] = res.getString(R.string.string_kilometer_second); //公里 / 秒
        str[4][0] = "181005"; str[4][1] = "km/min"; str[4][2] = res.getString(R.string.string_kilometer_minute); //公里 / 分
        str[5][0] = "181006"; str[5][1] = "km/h"; str[5][2] = res.getString(R.string.string_kilometer_hour); //公里 / 小時
        str[6][0] = "181007"; str[6][1] = "ft/s"; str[6][2] = res.getString(R.string.string_feet_second); //英呎 / 秒
        str[7][0] = "181008"; str[7][1] = "ft/min"; str[7][2] = res.getString(R.string.string_feet_minute); //英呎 / 分
        str[8][0] = "181009"; str[8][1] = "ft/h"; str[8][2] = res.getString(R.string.string_feet_hour); //英呎 / 小時
        str[9][0] = "181010"; str[9][1] = "mile/s"; str[9][2] = res.getString(R.string.string_mile_second); //英哩 / 秒
        str[10][0] = "181011"; str[10][1] = "mile/min"; str[10][2] = res.getString(R.string.string_mile_minute); //英哩 / 分
        str[11][0] = "181012"; str[11][1] = "mile/h (mph)"; str[11][2] = res.getString(R.string.string_mile_hour); //英哩 / 小時
        str[12][0] = "181013"; str[12][1] = "knot"; str[12][2] = res.getString(R.string.string_knot); //節 (1海浬 / 小時)
        str[13][0] = "181014"; str[13][1] = "nm/h"; str[13][2] = res.getString(R.string.string_nautical_mile_hour); //海哩 / 小時
        str[14][0] = "181015"; str[14][1] = "Ma"; str[14][2] = res.getString(R.string.string_mach_number); //馬赫 (音速)
        str[15][0] = "181016"; str[15][1] = "c"; str[15][2] = res.getString(R.string.string_light_speed); //光速

        // inputCode uses the same "name (symbol)" form that the loop gives unitAndName, so it
        // names row 0, the item marked as input below; outputCode starts empty.
        inputCode = str[0][2] + " (" + str[0][1] + ")";
        outputCode  = "";

        // The starting amount is 1 of the input unit.
        inputValue = 1;

        mList = new ArrayList<>();

        for(int i=0; i<str.length; i++){
            Item item = new Item();
            // parseInt turns the id column into the int that CalculationResults switches on; a
            // non-numeric id would throw NumberFormatException here, during construction.
            item.id = Integer.parseInt(str[i][0]);
            item.unitAndName = str[i][2] + " (" + str[i][1] + ")";
            item.unit = str[i][1];
            item.name = str[i][2];
            // Only row 0 is selected as input, matching inputCode, while every row stays
            // selectable as an output.
            if(i==0)
                item.isSelectInput = true;
            else
                item.isSelectInput = false;

            item.isSelectOutput = true;
            mList.add(item);
        }

        // Runs only after mList holds all sixteen items.
        toGetResult();
    }

    /***
     * 速率基礎單位為 m/h
     */
    @Override
    protected double CalculationResults(int _id, double _doubleInput, int inputOrOutput){

        // Every factor is built from integers: a foot is 12 × 254 / 10000 = 0.3048 m and a mile is
        // 3 × 1760 feet, so the multiply chain for each unit and its divide chain for the reverse
        // direction mirror each other.
        double result;

        switch (_id){
            case 181001: //m/s
                // 1 m/s × 60 × 60 = 3600 m/h; the reverse divides by the same two factors.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 60 * 60;
                else
                    result = _doubleInput / 60 / 60;
                break;
            case 181002: //m/min
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 60;
                else
                    result = _doubleInput / 60;
                break;
            case 181003: //m/h
                // m/h is the base unit, so both directions return the value unchanged.
                result = _doubleInput;
                break;
            case 181004: //km/s
                // Example: 2 km/s → 2 × 3600 × 1000 = 7,200,000 m/h.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 60 * 60 * 1000;
                else
                    result = _doubleInput / 60 / 60 / 1000;
                break;
            case 181005: //km/min
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 60 * 1000;
                else
                    result = _doubleInput / 60 / 1000;
                break;
            case 181006: //km/h
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 1000;
                else
                    result = _doubleInput / 1000;
                break;
            case 181007: //ft/s
                // Example: 1 ft/s → 3600 × 0.3048 = 1097.28 m/h.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 60 * 60 * 12 * 254 / 10000;
                else
                    result = _doubleInput / 60 / 60 * 10000 / 254 / 12;
                break;
            case 181008: //ft/min
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 60 * 12 * 254 / 10000;
                else
                    result = _doubleInput / 60 * 10000 / 254 / 12;
                break;
            case 181009: //ft/h
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 12 * 254 / 10000;
                else
                    result = _doubleInput * 10000 / 254 / 12;
                break;
            case 181010: //mile/s
                // Example: 1 mile/s → 3600 × 5280 × 0.3048 = 5,793,638.4 m/h.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 60 * 60 * 3 * 1760 * 12 * 254 / 10000;
                else
                    result = _doubleInput / 60 / 60 * 10000 / 254 / 12 / 3 / 1760;
                break;
            case 181011: //mile/min
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 60 * 3 * 1760 * 12 * 254 / 10000;
                else
                    result = _doubleInput / 60 * 10000 / 254 / 12 / 3 / 1760;
                break;
            case 181012: //mile/h (mph)
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 3 * 1760 * 12 * 254 / 10000;
                else
                    result = _doubleInput * 10000 / 254 / 12 / 3 / 1760;
                break;
            // Knots and nm/h share one branch because both are 1852 m per hour; the × 1000 and /
            // 1000 cancel out.
            case 181013: //knot
            case 181014: //nm/h
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 1000 * 1852 / 1000;
                else
                    result = _doubleInput / 1000 / 1852 * 1000;
                break;
            case 181015: //Ma
                // One Mach is taken as 1236 km/h, so 1 Ma → 1,236,000 m/h.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 1000 * 1236;
                else
                    result = _doubleInput / 1000 / 1236;
                break;
            case 181016: //c
                // 299792458 is the speed of light in m/s, and × 3600 gives about 1.079 × 10^12
                // m/h.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * 60 * 60 * 299792458;
                else
                    result = _doubleInput / 60 / 60 / 299792458;
                break;

            // An id with no case here, including one added to init without a matching branch,
            // yields 0 in either direction.
            default:
                result = 0;
                break;
        }

        return result;
    }
}
