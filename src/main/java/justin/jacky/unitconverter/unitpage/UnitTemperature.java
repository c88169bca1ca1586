/*
 * Supplies Celsius, Fahrenheit and Kelvin to the Unit base class and converts each to or from
 * degrees Celsius. init builds the three items with Celsius as the starting input and then calls
 * toGetResult. CalculationResults uses a flag of 0 for unit-to-Celsius and any other value for
 * Celsius-to-unit.
 */
package justin.jacky.unitconverter.unitpage;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import justin.jacky.unitconverter.Item;
import justin.jacky.unitconverter.R;
import justin.jacky.unitconverter.Unit;

public class UnitTemperature extends Unit {

    public UnitTemperature(Context context) {
        super(context);
        init();
    }

    protected void init() {

        String[][] str = new String[3][3];

        Resources res = context.getResources();
        str[0][0] = "141001"; str[0][1] = "°C"; str[0][2] = res.getString(R.string.string_celsius); //攝氏溫標
        str[1][0] = "141002"; str[1][1] = "°F"; str[1][2] = res.getString(R.string.string_fahrenheit); //華氏溫標
        str[2][0] = "141003"; str[2][1] = "K"; str[2][2] = res.getString(R.string.string_kelvin); //絕對溫標(熱力學溫標)

        inputCode = str[0][2] + " (" + str[0][1] + ")";
        outputCode  = "";

        inputValue = 1;

        mList = new ArrayList<>();

        for(int i=0; i<str.length; i++){
            Item item = new Item();
            // The parsed id must match a case in CalculationResults, or the default branch returns
            // 0 for that unit.
            item.id = Integer.parseInt(str[i][0]);
            item.unitAndName = str[i][2] + " (" + str[i][1] + ")";
            item.unit = str[i][1];
            item.name = str[i][2];
            if(i==0)
                item.isSelectInput = true;
            else
                item.isSelectInput = false;

            item.isSelectOutput = true;
            mList.add(item);
        }

        toGetResult();
    }

    /***
     * 溫度基礎單位是 °C
     */
    @Override
    protected double CalculationResults(int _id, double _doubleInput, int inputOrOutput){

        double result;

        switch (_id){
            case 141001: //°C
                result = _doubleInput;
                break;

            case 141002: //°F
                // 5 / 9.0 keeps the division in floating point, because integer 5 / 9 would be 0.
                // Example: 212 °F → (212 − 32) × 5/9 = 100 °C, and back 100 × 1.8 + 32 = 212 °F.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = (_doubleInput - 32) * (5 / 9.0);
                else
                    result = _doubleInput * (9 / 5.0) + 32;
                break;

            case 141003: //K
                // Kelvin needs only an offset: 300 K → 26.85 °C.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput - 273.15;
                else
                    result = _doubleInput + 273.15;
                break;

            // Unknown ids give 0, which reads as 0 °C rather than as an error.
            default:
                result = 0;
                break;
        }

        return result;
    }
}
