/*
 * Supplies twenty-four volume units to the Unit base class, plus three Taiwanese units when the
 * system country is ZHTW, and converts each to or from cubic metres. init fills mList from the
 * table with kilolitres as the only starting input, may append the extra units through toTw, and
 * calls toGetResult last so it sees the full list. CalculationResults takes a unit id and a
 * direction flag, where 0 means unit to m³ and any other value means m³ to unit. Metric units use
 * powers of ten, gallon-based units go through litres per gallon, and cubes of length units use
 * per-metre factors.
 */
package justin.jacky.unitconverter.unitpage;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import justin.jacky.unitconverter.Item;
import justin.jacky.unitconverter.LanguageContextWrapper;
import justin.jacky.unitconverter.R;
import justin.jacky.unitconverter.Unit;

public class UnitVolume extends Unit {

    public UnitVolume(Context context){
        super(context);
        init();
    }

    protected void init(){

        // Each row holds id, symbol and localized name. The id must match a case in
        // CalculationResults, or that unit converts to 0.
        String[][] str = new String[24][3];

        Resources res = context.getResources();
        str[0][0] = "131001"; str[0][1] = "kl"; str[0][2] = res.getString(R.string.string_kiloliter); //千公升(公秉)

        str[1][0] = "131002"; str[1][1] = "l"; str[1][2] = res.getString(R.string.string_liter); //公升
        str[2][0] = "131003"; str[2][1] = "ml"; str[2][2] = res.getString(R.string.string_milliliter); //毫升

        str[3][0] = "131004"; str[3][1] = "m³"; str[3][2] = res.getString(R.string.string_cubic_meter); //立方公尺
        str[4][0] = "131005"; str[4][1] = "cm³"; str[4][2] = res.getString(R.string.string_cubic_centmeter); //立方公分
        str[5][0] = "131101"; str[5][1] = "mi³"; str[5][2] = res.getString(R.string.string_cubic_mile); //立方英哩
        str[6][0] = "131102"; str[6][1] = "yd³"; str[6][2] = res.getString(R.string.string_cubic_yard); //立方碼
        str[7][0] = "131103"; str[7][1] = "ft³"; str[7][2] = res.getString(R.string.string_cubic_feet); //立方英呎
        str[8][0] = "131104"; str[8][1] = "in³"; str[8][2] = res.getString(R.string.string_cubic_inch); //立方英吋
        str[9][0] = "131105"; str[9][1] = "bbl"; str[9][2] = res.getString(R.string.string_barrel); //美桶
        str[10][0] = "131106"; str[10][1] = "qt"; str[10][2] = res.getString(R.string.string_quarter); //英制夸特
        str[11][0] = "131107"; str[11][1] = "bsh"; str[11][2] = res.getString(R.string.string_bushel); //蒲式耳
        str[12][0] = "131108"; str[12][1] = "kenning"; str[12][2] = res.getString(R.string.string_kenning); //坎寧
        str[13][0] = "131109"; str[13][1] = "peck"; str[13][2] = res.getString(R.string.string_peck); //配克
        str[14][0] = "131110"; str[14][1] = "us liquid gal"; str[14][2] = res.getString(R.string.string_us_liquid_gallon); //美制液體加侖
        str[15][0] = "131111"; str[15][1] = "us dry gal"; str[15][2] = res.getString(R.string.string_us_dry_gallon); //美制乾貨加侖
        str[16][0] = "131112"; str[16][1] = "lmp gal"; str[16][2] = res.getString(R.string.string_lmp_gallon); //英制加侖
        str[17][0] = "131113"; str[17][1] = "quart"; str[17][2] = res.getString(R.string.string_quart); //夸脫
        str[18][0] = "131114"; str[18][1] = "lmp pt"; str[18][2] = res.getString(R.string.string_lmp_pt); //品脫
        str[19][0] = "131115"; str[19][1] = "lmp gill"; str[19][2] = res.getString(R.string.string_lmp_gill); //及耳
        str[20][0] = "131116"; str[20][1] = "lmp fl oz"; str[20][2] = res.getString(R.string.string_lmp_fl_oz); //液量盎司
        str[21][0] = "131117"; str[21][1] = "fl dr"; str[21][2] = res.getString(R.string.string_fluid_dram); //液量打蘭
        str[22][0] = "131118"; str[22][1] = "fl scruple"; str[22][2] = res.getString(R.string.string_fluid_scruple); //液量吩
        str[23][0] = "131119"; str[23][1] = "minim"; str[23][2] = res.getString(R.string.string_minim); //量滴

        // This uses the same "name (symbol)" form that the loops give unitAndName, so toTw can
        // compare its items against it.
        inputCode = str[0][2] + " (" + str[0][1] + ")";
        outputCode  = "";

        inputValue = 1;

        mList = new ArrayList<>();

        for(int i=0; i<str.length; i++){

            Item item = new Item();
            // parseInt throws NumberFormatException during construction if an id column is not
            // numeric.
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

        // The extra units are added only for the ZHTW country code, and they go after the 24
        // standard items.
        String systemCountry = LanguageContextWrapper.getSystemLanguageCountry(context);
        if(systemCountry.equals("ZHTW"))
            toTw();

        // Called after toTw so that any appended items are already in mList.
        toGetResult();
    }

    /**
     * Appends 台斗, 台升 and 台合 with ids 131201 to 131203. Each uses its Chinese literal as both
     * symbol and name, so unitAndName reads like "台斗 (台斗)", and these strings do not come from
     * resources.
     */
    private void toTw(){

        String[][] str = new String[3][3];
        str[0][0] = "131201"; str[0][1] = "台斗"; str[0][2] = "台斗";
        str[1][0] = "131202"; str[1][1] = "台升"; str[1][2] = "台升";
        str[2][0] = "131203"; str[2][1] = "台合"; str[2][2] = "台合";

        for(int i=0; i<str.length; i++){

            Item item = new Item();
            item.id = Integer.parseInt(str[i][0]);
            item.unitAndName = str[i][2] + " (" + str[i][1] + ")";
            item.unit = str[i][1];
            item.name = str[i][2];
            // Only the unit that inputCode names (kilolitre, from init) is marked as the input.
            if(item.unitAndName.equals(inputCode))
                item.isSelectInput = true;
            else
                item.isSelectInput = false;

            // Like the standard units, each Taiwanese unit is offered as an output.
            item.isSelectOutput = true;
            mList.add(item);
        }
    }

    /***
     * 體積基礎單位為 m³
     */
    @Override
    protected double CalculationResults(int _id, double _doubleInput, int inputOrOutput){

        // result is a boxed Double that is unboxed on return; every branch, including default,
        // assigns it.
        Double result = 0.0;
        double m3 = 1;
        // 100 cm per metre, cubed, gives 1,000,000 cm³ per m³.
        double cm3 = 100.0 * 100.0 * 100.0;
        // The linear factors are units per metre, so cubing gives units per m³ and dividing by it
        // converts to m³. mi3 is about 2.4 × 10^-10, because a mile is far longer than a metre.
        double mi3 = 0.000621371192237334 * 0.000621371192237334 * 0.000621371192237334; //international miles
        double yd3 = 1.0936132983377078 * 1.0936132983377078 * 1.0936132983377078;
        double ft3 = 3.2808398950131235 * 3.2808398950131235 * 3.2808398950131235;
        double in3 = 39.37007874015748 * 39.37007874015748 * 39.37007874015748; //(1inch = 0.0254 m)

        switch (_id){
            // A kilolitre is 1000 l, exactly one cubic metre, so kl and m³ share the factor 1.
            case 131001: //kl
            case 131004: //m3
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput * m3;
                else
                    result = _doubleInput / m3;
                break;
            case 131002: //l
                // There are 1000 litres per m³: 5 l → 0.005 m³, and 0.005 m³ → 5 l.
                Double l = 10.0 * 10.0 * 10.0;
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / l;
                else
                    result = l * _doubleInput;
                break;
            case 131003: //ml
                // 1,000,000 ml make 1 m³, the same factor as cm³.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / cm3;
                else
                    result = cm3 * _doubleInput;
                break;
            case 131005: //cm³
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / cm3;
                else
                    result = cm3 * _doubleInput;
                break;
            case 131101: //mi³
                // Example: 1 mi³ / 2.4 × 10^-10 ≈ 4.17 × 10^9 m³.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / mi3;
                else
                    result = mi3 * _doubleInput;
                break;
            case 131102: //yd³
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / yd3;
                else
                    result = yd3 * _doubleInput;
                break;
            case 131103: //ft³
                // Example: 1 ft³ / about 35.3147 ≈ 0.0283 m³.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / ft3;
                else
                    result = ft3 * _doubleInput;
                break;
            case 131104: //in³
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / in3;
                else
                    result = in3 * _doubleInput;
                break;
            case 131105: //bbl
                // Gallon-based branches divide by 1000 to turn litres into m³. A barrel here is 42
                // US liquid gallons of 3.785411784 l, so 1 bbl ≈ 158.987 l ≈ 0.159 m³.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 3.785411784 * 42;
                else
                    result = _doubleInput * 1000 / 3.785411784 / 42;
                break;
            case 131106: //qt
                // The qt unit is taken as 64 imperial gallons of 4.54609 l, about 290.95 l or
                // 0.291 m³.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 * 64;
                else
                    result = _doubleInput * 1000 / 4.54609 / 64;
                break;
            case 131107: //bsh
                // bsh, kenning and peck are 8, 4 and 2 imperial gallons, so 1 bsh → 36.36872 l →
                // about 0.0364 m³.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 * 8;
                else
                    result = _doubleInput * 1000 / 4.54609 / 8;
                break;
            case 131108: //kenning
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 * 4;
                else
                    result = _doubleInput * 1000 / 4.54609 / 4;
                break;
            case 131109: //peck
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 * 2;
                else
                    result = _doubleInput * 1000 / 4.54609 / 2;
                break;
            case 131110: //us liquid gal
                // The US liquid and US dry gallons each use their own litre value, apart from the
                // imperial 4.54609.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 3.785411784;
                else
                    result = _doubleInput * 1000 / 3.785411784;
                break;
            case 131111: //us dry gal
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.40488377086;
                else
                    result = _doubleInput * 1000 / 4.40488377086;
                break;
            case 131112: //lmp gal
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609;
                else
                    result = _doubleInput * 1000 / 4.54609;
                break;
            case 131113: //quart
                // The smaller units divide the imperial gallon into 4 quarts, 8 pints, 32 gills,
                // 160 fluid ounces, 1280 fluid drams, 3840 scruples or 76800 minims; the reverse
                // direction multiplies by the same count.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 / 4;
                else
                    result = _doubleInput * 1000 / 4.54609 * 4;
                break;
            case 131114: //lmp pt
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 / 8;
                else
                    result = _doubleInput * 1000 / 4.54609 * 8;
                break;
            case 131115: //lmp gill
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 / 8 / 4;
                else
                    result = _doubleInput * 1000 / 4.54609 * 8 * 4;
                break;
            case 131116: //lmp fl oz
                // Example: 1 fl oz → 4.54609 / 160 ≈ 0.0284131 l ≈ 2.84 × 10^-5 m³.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 / 8 / 20;
                else
                    result = _doubleInput * 1000 / 4.54609 * 8 * 20;
                break;
            case 131117: //fl dr
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 / 8 / 20 / 8;
                else
                    result = _doubleInput * 1000 / 4.54609 * 8 * 20 * 8;
                break;
            case 131118: //fl scruple
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 / 8 / 20 / 8 / 3;
                else
                    result = _doubleInput * 1000 / 4.54609 * 8 * 20 * 8 * 3;
                break;
            case 131119: //minim
                // Example: 1 minim → 4.54609 / 76800 ≈ 5.92 × 10^-5 l.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 4.54609 / 8 / 20 / 8 / 3 / 20;
                else
                    result = _doubleInput * 1000 / 4.54609 * 8 * 20 * 8 * 3 * 20;
                break;

            case 131201: //台斗 (1台斗 = 10 台升)
                // These three branches exist whether or not toTw ran. Example: 1 台斗 → 2401/1331 ×
                // 10 ≈ 18.039 l ≈ 0.018 m³.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 2401 / 1331 * 10;
                else
                    result = _doubleInput * 1000 / 2401 * 1331 / 10;
                break;
            case 131202: //台升 (2401/1331 升)
                // 1 台升 ≈ 1.80391 l; the reverse gives 1 m³ × 1000 / 2401 × 1331 ≈ 554.35 台升.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 2401 / 1331;
                else
                    result = _doubleInput * 1000 / 2401 * 1331;
                break;
            case 131203: //台合 (1台升 = 10 台合)
                // 1 台合 is a tenth of a 台升, about 0.180 l.
                if(inputOrOutput == 0)  //轉成基礎單位
                    result = _doubleInput / 1000 * 2401 / 1331 / 10;
                else
                    result = _doubleInput * 1000 / 2401 * 1331 * 10;
                break;
            // Unknown ids return 0.0 in either direction.
            default:
                result = 0.0;
                break;
        }

        return result;
    }
}
