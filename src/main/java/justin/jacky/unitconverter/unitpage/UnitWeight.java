/*
 * Builds the list of weight units and converts values between them. init fills the inherited mList
 * from a table of nine units, selects metric ton as the input with value 1, and appends three
 * Taiwanese units when the system language is ZHTW. It then calls toGetResult, so the list must be
 * complete first. CalculationResults uses kilograms as the common step: type 0 takes a value into
 * kg and any other type takes kg out, so any two units are linked through kg.
 */
package justin.jacky.unitconverter.unitpage;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import justin.jacky.unitconverter.Item;
import justin.jacky.unitconverter.LanguageContextWrapper;
import justin.jacky.unitconverter.R;
import justin.jacky.unitconverter.Unit;

public class UnitWeight extends Unit {
	/**
	 * init runs after super(context) because it reads the inherited context to fetch string
	 * resources.
	 */
	public UnitWeight(Context context) {
		super(context);
		init();
	}
	
	//初始化mList
	protected void init() {
		
        
		Resources res = context.getResources();
		// Each row holds an id, a symbol, a localized name and a Chinese label, but only the first
		// three columns are read. Each id is parsed as an int and must match a case label in
		// CalculationResults.
		String[][] calUnit = {
				{"121001","t",res.getString(R.string.string_metric_ton),"公噸"},
				{"121002","kg",res.getString(R.string.string_kilogram),"公斤"},
				{"121003","g",res.getString(R.string.string_grams),"公克"},
				{"121004","mg",res.getString(R.string.string_milligrams),"毫克"},
				{"121005","ct",res.getString(R.string.string_carat),"克拉"},
				{"121101","lt",res.getString(R.string.string_long_ton),"英噸(長噸)"},
				{"121103","st",res.getString(R.string.string_short_ton),"美噸(短噸)"},
				{"121105","lb",res.getString(R.string.string_pounf),"磅"},
				{"121106","oz",res.getString(R.string.string_ounce),"英制盎司"},
				
		};
		
		// inputCode uses the same "name (symbol)" format as unitAndName, so toTw can compare the
		// two with equals.
		inputCode = calUnit[0][2]+" ("+calUnit[0][1]+")";
		outputCode = "";
		
		inputValue = 1;
		
		mList = new ArrayList<Item>();		
		
		for (int i = 0; i < calUnit.length; i++) {
			Item item = new Item();
			
			item.id = Integer.parseInt(calUnit[i][0]);
			item.unitAndName = calUnit[i][2]+" ("+calUnit[i][1]+")";
			item.unit = calUnit[i][1];
			item.name = calUnit[i][2];
			
			// Only row 0 starts as the input unit, while every unit is offered as an output.
			if (i==0){
				item.isSelectInput = true;
			}else{
				item.isSelectInput  = false;
			}
			
			item.isSelectOutput = true;
				
			mList.add(item);
		}
		
		String language = LanguageContextWrapper.getSystemLanguageCountry(context);
		
		// The language string must equal "ZHTW" exactly; any other value keeps the list at nine
		// units.
		if(language.equals("ZHTW")){
			toTw();
		}
		
		toGetResult();
	}
	
	private void toTw(){
		// In these rows the symbol and the name are the same, so unitAndName reads, for example,
		// "台斤 (台斤)".
		String[][] twUnit = {
				{"121201","台斤","台斤","台斤"},
				{"121202","台兩","台兩","台兩"},
				{"121203","台錢","台錢","台錢"},
				
		};
		
		for (int i = 0; i < twUnit.length; i++) {
			Item item = new Item();
			
			item.id = Integer.parseInt(twUnit[i][0]);
			item.unitAndName = twUnit[i][2]+" ("+twUnit[i][1]+")";
			item.unit = twUnit[i][1];
			item.name = twUnit[i][2];
			
			// Only the unit that inputCode names (metric ton, from init) is marked as the input.
			if (item.unitAndName.equals(inputCode)){
				item.isSelectInput = true;
			}else{
				item.isSelectInput  = false;
			}
			
			item.isSelectOutput = true;
				
			mList.add(item);
		}
	}
	
	//計算結果
	@Override
	protected double CalculationResults(int code,double value, int type){
		double result = 0;

		// Every case converts through kilograms: type 0 turns value in this unit into kg, any
		// other type turns kg into this unit. An unknown code returns 0.
		switch(code){
			
			case 121001://t
				
				if(type == 0){
					
					result = (value * 1000);
				}else{
					
					
					result = (value / 1000);
				}
				
				break;
			case 121002://kg
				
					// Kilogram is the common unit, so the value is returned unchanged for either
					// type.
					result = (value);
					
				
				break;
			case 121003://g
				
				if(type == 0){
					
					result = (value / 1000);
				}else{
					
					
					result = (value * 1000);
				}
				
				break;
			case 121004://mg
					
				if(type == 0){
					
					result = (value / 1000 / 1000);
				}else{
					
					
					result = (value * 1000 * 1000);
				}
				break;
			case 121005://克拉
				
				if(type == 0){
					
					// A carat is 0.2 g, so 1 kg is 5000 ct; this branch takes carats to kg, e.g. 1
					// ct gives 1/1000/1000*200 = 0.0002 kg.
					result = (value / 1000 / 1000 * 200);
				}else{
					
					
					result = (value * 1000 * 1000 / 200);
				}
				break;
			case 121101://lt
				
				if(type == 0){
					
					// For example, 1 lt gives 1/1000*453.59237*2240 = 1016.0469088 kg.
					result = ( value / 1000 * 453.59237 * 2240 );
				}else{
					
					
					result = (value * 1000 / 453.59237 / 2240);
				}
				
				break;
			case 121103://美噸(短噸)
				
				if(type == 0){
					
					result = ( value / 1000 * 453.59237 * 2000 );
				}else{
					
					
					result = (value * 1000 / 453.59237 / 2000);
				}
					
					
				break;
			case 121105://磅
				
				if(type == 0){
					
					result = ( value / 1000 * 453.59237 );
				}else{
					
					
					result = (value * 1000 / 453.59237);
				}
				
				break;
			case 121106://英制盎司
				
				if(type == 0){
					
					result = ( value / 1000 * 453.59237 / 16 );
				}else{
					
					
					result = (value * 1000 / 453.59237 * 16);
				}
				
				break;
			case 121201://台斤
				
				if(type == 0){
					
					// One 台斤 is 0.6 kg: 2 gives 1.2 kg, and type 1 turns 1.2 back into 1.2*10/6 =
					// 2.
					result = ( value * 6 / 10 );
				}else{
					
					
					result = ( value * 10 / 6 );
				}
				
				break;
			case 121202://台兩
				
				if(type == 0){
					
					// A 台兩 is 1/16 of a 台斤, so 1 gives 0.0375 kg.
					result = ( value * 6 / 10 / 16 );
				}else{
					
					
					result = ( value * 10 * 16 / 6 );
				}
				
				break;
			case 121203://台錢
				
				if(type == 0){
					
					// A 台錢 is 1/10 of a 台兩, so 1 gives 0.00375 kg.
					result = ( value * 6 / 10 / 16 / 10 );
				}else{
					
					
					result = ( value * 10 * 16 / 6 * 10);
				}
				
				break;
		}
		return result;
	}
}
