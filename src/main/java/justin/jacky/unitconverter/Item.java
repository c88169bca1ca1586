/*
 * Holds one unit row: its labels, formatted value, selection flags and the id used for conversion.
 */
package justin.jacky.unitconverter;

public class Item {

    public String unit="";
    public String name="";
    public String unitAndName="";
    public String value="";

    public boolean isSelectInput=false;
    public boolean isSelectOutput=false;

    public int id;


}
