/*
 * Base for one family of units: it holds the family's Item list, the chosen input and output names
 * and the input value, and turns them into formatted values. Each conversion goes through a common
 * base: the value is converted from the input unit with type 0, then into each unit with type 1,
 * and the result is written into that item's value. mList must be filled before any method here is
 * called, since each loop walks it.
 */
package justin.jacky.unitconverter;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class Unit {

    public String inputCode;
    public String outputCode;
    protected String id;
    protected List<String> listInputSource;
    protected List<Item> mList=null;
    protected Context context;

    /**
     * Starts at 1, so until a number is typed each row shows the converted value of one input
     * unit.
     */
    public double inputValue=1;
    /**
     * DecimalFormat pattern; the default 0 shows whole numbers until toChangeDecimalPoint sets
     * another.
     */
    private String decimal_point="0";

    public Unit(Context _context){
        context=_context;
    }

    public void toChangeDecimalPoint(String _decimal_point){
        decimal_point=_decimal_point;
        toGetResult();
    }

    public List<Item> toGetListAll(){
        final List<Item> list=new ArrayList<>();
        for (final Item item : mList) {
            if (item.isSelectOutput) {
                list.add(item);
            }
        }

        // With no flagged output item, as when the all entry was picked, mList itself is returned,
        // not a copy.
        if(list.size()==0){
            return mList;
        }else{
            return list;
        }

    }

    //----function----//

    public List<String> toGetListInputSource(final String all_name){
        final List<String> list=new ArrayList<>();
        if(!all_name.equals(""))list.add(all_name);
        for (final Item item : mList) {
            list.add(item.unitAndName);
        }

        return list;
    }

    public void toSetInputCode(final String name){
        inputCode=name;
        for (final Item item : mList) {
            if (item.unitAndName.equals(name)) {
                item.isSelectInput = true;
            } else {
                item.isSelectInput = false;
            }
        }
        toGetResult();
    }

    public void toSetOutputCode(final String name){
        // Values do not depend on the output unit, so only the flags change here and nothing is
        // recomputed.
        outputCode=name;

        for (final Item item : mList) {
            if (item.unitAndName.equals(name)) {
                item.isSelectOutput = true;
            } else {
                item.isSelectOutput = false;
            }
        }

    }

    public void toSetInputValue(double _inputValue){
        inputValue = _inputValue;
        toGetResult();
    }

    public String toGetResult(){
        // If inputCode matches no item, code stays 0; with duplicate names the last match wins.
        int code=0;
        // find the id of the selected input unit
        for (final Item item : mList) {
            if (item.unitAndName.equals(inputCode)) {
                code=item.id;
            }
        }

        // convert the input value from the input unit
        double temp=CalculationResults(code,inputValue,0);
        // convert into every unit of the list
        for (final Item item : mList) {
            final double temp2=CalculationResults(item.id,temp,1);
            final DecimalFormat format=new DecimalFormat(decimal_point);
            item.value=format.format(temp2);
        }
        // Stays empty when outputCode matches no item, such as the all entry.
        String value="";
        for (final Item item : mList) {
            if (item.unitAndName.equals(outputCode)) {
                value=item.value;
            }
        }

        return value;
    }

    /**
     * type 0 converts value from the unit with this id into the base; type 1 converts value from
     * the base into that unit.
     */
    protected abstract double CalculationResults(int id, double value, int type);

}
