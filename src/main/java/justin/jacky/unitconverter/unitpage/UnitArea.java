/*
 * Defines the area category of the converter: a list of selectable area units and the factor that
 * takes each one to square meters and back. The constructor builds the item list, appends five
 * extra units when the system language and country read "ZHTW", and then calls toGetResult from
 * the base class. CalculationResults is the per-unit formula keyed by unit id, value and direction
 * flag, with square meters as the common base for every listed id.
 */
package justin.jacky.unitconverter.unitpage;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import justin.jacky.unitconverter.Item;
import justin.jacky.unitconverter.LanguageContextWrapper;
import justin.jacky.unitconverter.R;
import justin.jacky.unitconverter.Unit;

public class UnitArea extends Unit {
    public UnitArea(Context _context) {
        super(_context);
        init();
    }


    private void init() {
        Resources res = this.context.getResources();
        // Each row is id, symbol, localized name and a Chinese name; the items below take id,
        // symbol and name from the first three columns. Ids 1410xx are metric and 1411xx imperial,
        // and each id needs a matching case in CalculationResults or it converts to 0.
        String[][] unitMD = {
                {"141001", "km\u00B2", res.getString(R.string.string_square_kilometer), "平方公里"},
                {"141002", "ha", res.getString(R.string.string_hectare), "公頃"},
                {"141003", "a", res.getString(R.string.string_are), "公畝"},
                {"141004", "m\u00B2", res.getString(R.string.string_square_meter), "平方公尺"},
                {"141005", "cm\u00B2", res.getString(R.string.string_square_centimeter), "平方公分"},
                {"141101", "mile\u00B2", res.getString(R.string.string_square_mile), "平方英哩"},
                {"141102", "acre", res.getString(R.string.string_acre), "英畝"},
                {"141103", "furlong\u00B2", res.getString(R.string.string_square_furlong), "平方浪"},
                {"141104", "chain\u00B2", res.getString(R.string.string_square_chain), "平方鏈"},
                {"141105", "rod\u00B2", res.getString(R.string.string_square_rod), "平方桿"},
                {"141106", "yard\u00B2", res.getString(R.string.string_square_yard), "平方碼"},
                {"141107", "ft\u00B2", res.getString(R.string.string_square_feet), "平方英呎"},
                {"141108", "in\u00B2", res.getString(R.string.string_square_inch), "平方英吋"},
        };
        // inputCode uses the same "name (symbol)" format as unitAndName, so it equals the label of
        // the first item, the square kilometer, which is also the one flagged as input below.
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
            // Every unit, the input one included, is offered as an output.
            item.isSelectOutput = true;
            this.mList.add(item);
        }
        // The extra units are appended only for this exact language-country string; otherwise the
        // list keeps its 13 items.
        String language = LanguageContextWrapper.getSystemLanguageCountry(this.context);
        if (language.equals("ZHTW")) {
            toTw();
        }
        // toGetResult runs only once mList is complete, so any appended ZHTW units are already in
        // it.
        toGetResult();
    }

    private void toTw() {
        // These rows hold the same character in the symbol and name columns, so each label reads
        // as that character followed by itself in parentheses.
        String[][] unitMD = {
                {"141201", "\u7281", "\u7281", "\u7281"},
                {"141202", "\u7532", "\u7532", "\u7532"},
                {"141203", "\u5206", "\u5206", "\u5206"},
                {"141204", "\u755D", "\u755D", "\u755D"},
                {"141205", "\u576A", "\u576A", "\u576A"},
        };
        for (int i = 0; i < unitMD.length; i++) {
            Item item = new Item();
            item.id = Integer.parseInt(unitMD[i][0]);
            item.unitAndName = unitMD[i][2] + " (" + unitMD[i][1] + ")";
            item.unit = unitMD[i][1];
            item.name = unitMD[i][2];
            // Only the unit that inputCode names (km², from above) is marked as the input.
            if (item.unitAndName.equals(inputCode)) {
                item.isSelectInput = true;
            } else {
                item.isSelectInput = false;
            }
            item.isSelectOutput = true;
            this.mList.add(item);
        }
    }

    /**
     * Status 0 converts a value in unit _id into square meters and any other status converts
     * square meters into that unit, using the same factor multiplied one way and divided the
     * other. Because _doubleInput leads every expression, all arithmetic runs in double and
     * divisions such as /10000 never truncate; only parenthesized products like (1000 * 1000) are
     * computed in int first. An unknown id gives 0.
     */
    @Override
    protected double CalculationResults(int _id, double _doubleInput, int _status) {
        double d = 0;
        switch (_id) {
            case 141001:// "km\u00B2"
                if (_status == 0) {
                    // Example: 3 km² gives 3 × 1,000,000 = 3,000,000 m².
                    d = _doubleInput * (1000 * 1000);
                } else {
                    d = _doubleInput / (1000 * 1000);
                }
                break;
            case 141002:// "ha"
                if (_status == 0) {
                    d = _doubleInput * (100 * 100);
                } else {
                    d = _doubleInput / (100 * 100);
                }
                break;
            case 141003:// "a"
                if (_status == 0) {
                    d = _doubleInput * 100;
                } else {
                    d = _doubleInput / 100;
                }
                break;
            case 141004:// "m\u00B2"
                d = _doubleInput;
                break;
            case 141005:// "cm\u00B2"
                if (_status == 0) {
                    d = _doubleInput / (100 * 100);
                } else {
                    d = _doubleInput * (100 * 100);
                }
                break;

            case 141101://mile\u00B2 (平方英哩)
                if (_status == 0) {
                    // 12 * 254 / 10000 turns feet into 0.3048 m, so 3 * 1760 feet is 1609.344 m
                    // and squaring it gives 2,589,988.110336 m²; the reverse branch divides by the
                    // same length twice.
                    d = _doubleInput * 3 * 1760 * 12 * 254 / 10000 * 3 * 1760 * 12 * 254 / 10000;

                } else {
                    d = _doubleInput * 10000 / 254 / 12 / 3 / 1760;
                    d = d * 10000 / 254 / 12 / 3 / 1760;
                }
                break;
            case 141102://acre (英畝)
                if (_status == 0) {
                    // An acre is built as 660 ft (201.168 m) times 66 ft (20.1168 m): 201.168 ×
                    // 20.1168 = 4046.8564224 m².
                    d = _doubleInput * 12 * 254 / 10000 * 660;
                    d = d * 12 * 254 / 10000 * 660 / 10;
                } else {
                    d = _doubleInput * 10000 / 254 / 12 / 660;
                    d = d * 10000 / 254 / 12 / 660 * 10;
                }
                break;
            case 141103://furlong\u00B2 (平方浪)
                if (_status == 0) {
                    // 660 ft squared: 201.168² ≈ 40,468.56 m², ten times the acre factor.
                    d = _doubleInput * 12 * 254 / 10000 * 660 * 12 * 254 / 10000 * 660;
                } else {
                    d = _doubleInput * 10000 / 254 / 12 / 660 * 10000 / 254 / 12 / 660;
                }
                break;
            case 141104://chain\u00B2 (平方鏈)
                if (_status == 0) {
                    // 66 ft squared: 20.1168² = 404.68564224 m².
                    d = (_doubleInput * 12 * 254 / 10000 * 660 / 10) * 12 * 254 / 10000 * 660 / 10;
                } else {
                    d = (_doubleInput * 10000 / 254 / 12 / 660 * 10) * 10000 / 254 / 12 / 660 * 10;
                }
                break;
            case 141105://rod\u00B2 (平方桿)
                if (_status == 0) {
                    // 660 / 10 / 4 is 16.5 ft = 5.0292 m, and 5.0292² = 25.29285264 m²; the
                    // reverse branch multiplies the / 10 / 4 back in.
                    d = (_doubleInput * 12 * 254 / 10000 * 660 / 10 / 4) * 12 * 254 / 10000 * 660 / 10 / 4;
                } else {
                    d = _doubleInput * 10000 / 254 / 12 / 660 * 10 * 4;
                    d = d * 10000 / 254 / 12 / 660 * 10 * 4;
                }
                break;
            case 141106://yard\u00B2 (平方碼)
                if (_status == 0) {
                    // 3 ft is 0.9144 m, so one unit is 0.83612736 m².
                    d = _doubleInput * 3 * 12 * 254 / 10000 * 3 * 12 * 254 / 10000;
                } else {
                    d = _doubleInput * 10000 / 254 / 12 / 3 * 10000 / 254 / 12 / 3;
                }
                break;
            case 141107://ft\u00B2 (平方英呎)
                if (_status == 0) {
                    // 0.3048² = 0.09290304 m² here, and the inch case below uses 0.0254² =
                    // 0.00064516 m².
                    d = _doubleInput * 12 * 254 / 10000 * 12 * 254 / 10000;
                } else {
                    d = _doubleInput * 10000 / 254 / 12 * 10000 / 254 / 12;
                }
                break;
            case 141108://in\u00B2 (平方英吋)
                if (_status == 0) {
                    d = _doubleInput * 254 / 10000 * 254 / 10000;
                } else {
                    d = _doubleInput * 10000 / 254 * 10000 / 254;
                }
                break;
            //台灣單位
            case 141201: //1犁 = 5甲
                if (_status == 0) {
                    // Unit 141205 is 10000 / 3025 ≈ 3.3058 m²; 141202 is 2934 of those (the /100
                    // and *100 cancel) ≈ 9699.17 m², 141203 is a tenth of that ≈ 969.92 m², and
                    // 141201 is five times it ≈ 48,495.87 m².
                    d = _doubleInput * 10000 / 3025 * 2934 / 100 * 100 * 5;
                } else {
                    d = _doubleInput * 3025 / 10000 * 100 / 2934 / 100 / 5;
                }
                break;
            case 141202: //1甲 = 10分
                if (_status == 0) {
                    d = _doubleInput * 10000 / 3025 * 2934 / 100 * 100;
                } else {
                    d = _doubleInput * 3025 / 10000 * 100 / 2934 / 100;
                }
                break;
            case 141203: //1分 = 0.1甲
                if (_status == 0) {
                    d = _doubleInput * 10000 / 3025 * 2934 / 100 * 10;
                } else {
                    d = _doubleInput * 3025 / 10000 * 100 / 2934 / 10;
                }
                break;
            case 141204: //1畝 = 30坪
                if (_status == 0) {
                    // 30 × 10000 / 3025 ≈ 99.17 m² per unit.
                    d = _doubleInput * 10000 / 3025 * 30;
                } else {
                    d = _doubleInput * 3025 / 10000 / 30;
                }
                break;
            case 141205: //1坪 = 10000/3025 平方公尺
                if (_status == 0) {
                    d = _doubleInput * 10000 / 3025;
                } else {
                    d = _doubleInput * 3025 / 10000;
                }
                break;
            default:
                d = 0;
                break;
        }
        return d;
    }


}
