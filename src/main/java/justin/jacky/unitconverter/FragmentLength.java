/*
 * Shows one family of units as a converter screen: a number field, a dropdown for the source unit,
 * one for the target unit, and a list of converted values. In onCreateView the family argument
 * picks a Unit subclass, which then holds all conversion state. The text watcher and both dropdown
 * listeners push input into that unit and refresh the list through toGetResult. Dropdown adapters
 * are built in onCreateView but attached in onStart, and onResume reapplies the decimal places
 * setting when it has changed since the last check.
 */
package justin.jacky.unitconverter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import justin.jacky.unitconverter.unitpage.UnitArea;
import justin.jacky.unitconverter.unitpage.UnitEnergy;
import justin.jacky.unitconverter.unitpage.UnitLength;
import justin.jacky.unitconverter.unitpage.UnitPower;
import justin.jacky.unitconverter.unitpage.UnitPressure;
import justin.jacky.unitconverter.unitpage.UnitSpeed;
import justin.jacky.unitconverter.unitpage.UnitTemperature;
import justin.jacky.unitconverter.unitpage.UnitVolume;
import justin.jacky.unitconverter.unitpage.UnitWeight;

public class FragmentLength extends Fragment {

    // the fragment initialization parameters
    private static final String ARG_TITLE = "title";
    /**
     * Bundle key for the unit family; its text differs from the field name but only has to match
     * between newInstance and onCreate.
     */
    private static final String ARG_FAMILY = "param2";

    private String title;
    private String family;

    private List<Item> mList;
    private FragmentLengthAdapter mAdapter;
    private RecyclerView listView ;

    private Activity activity;

    private AutoCompleteTextView autotextviewInput;
    private AutoCompleteTextView autotextviewOutput;
    private TextInputEditText textInputEditText;
    private ArrayAdapter<String> adapter1 ,adapter2;

    private String TAG = FragmentLength.class.getSimpleName();
    /**
     * Static, so it counts onResume calls across every instance of this fragment in the process;
     * it is only written to the log.
     */
    private static int count=0;

    /**
     * Number of decimal places last applied to unit, compared with the stored setting to decide
     * whether to reformat; -1 marks that none has been applied yet.
     */
    private int key_decimal_point = -1;
    private Unit unit;

    public FragmentLength() {
        // Required empty public constructor
    }

    /**
     * The host is kept as an Activity for resources, adapters and the preference lookup; the cast
     * fails if the fragment is attached to a context that is not an Activity.
     */
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        Log.d(TAG,"onAttach1");
        activity=(Activity)context;
    }

    /**
     * Below API M this overload also stores the host; on newer versions only onAttach(Context)
     * assigns it.
     */
    @Override
    public void onAttach(Activity _activity) {
        super.onAttach(_activity);
        Log.d(TAG,"onAttach2");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
             activity = _activity;
        }
    }

    /**
     * Both strings go into the arguments bundle, so they are still there when the system recreates
     * the fragment and onCreate reads them back.
     */
    public static FragmentLength newInstance(String title, String family) {
        FragmentLength fragment = new FragmentLength();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_FAMILY, family);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            family = getArguments().getString(ARG_FAMILY);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_length, container, false);

        //------------------------------//

        switch (family){
            // family picks the Unit subclass; any other value, including an unknown name, falls
            // back to length. A null family, as when no arguments were given, throws here, since
            // a string switch calls hashCode on it.
            case "length":
                unit=new UnitLength(activity);
                break;
            case "area":
                unit=new UnitArea(activity);
                break;
            case "temperature":
                unit=new UnitTemperature(activity);
                break;
            case "speed":
                unit=new UnitSpeed(activity);
                break;
            case "energy":
                unit=new UnitEnergy(activity);
                break;
            case "power":
                unit=new UnitPower(activity);
                break;
            case "pressure":
                unit=new UnitPressure(activity);
                break;
            case "volume":
                unit=new UnitVolume(activity);
                break;
            case "weight":
                unit=new UnitWeight(activity);
                break;
            default:
                unit=new UnitLength(activity);
                break;
        }
        // Must run after unit is built and before the list is read, so the first values are
        // formatted with the stored number of decimals. A new unit is built each time the view is,
        // so the key applied to the old one is cleared first.
        key_decimal_point = -1;
        toChangeDecimalPoint();
        // Until an output unit is picked no item is flagged for output, so this is the unit's full
        // list.
        mList = unit.toGetListAll();

        //----recyclerview----//

        listView = view.findViewById(R.id.listview);

        mAdapter = new FragmentLengthAdapter(mList);
        listView.setLayoutManager(new LinearLayoutManager(activity));
        listView.setAdapter(mAdapter);


        //-----TextInputEditText--//
        textInputEditText = view.findViewById(R.id.textInputEditText);
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(TAG,"onTextChanged:"+s.toString());
                String str=s.toString();
                // Empty text is skipped, so clearing the field leaves the last values shown. Text
                // that fails to parse, such as a lone minus sign or a dot, throws and is caught
                // below with the same effect.
                if (!str.equals("")) {

                    try{
                        final double inputValue = Double.parseDouble(str);
                        // toSetInputValue already recomputes every item's value inside the unit;
                        // toGetResult here only reloads the list into the adapter.
                        unit.toSetInputValue(inputValue);
                        toGetResult();
                    }catch (Exception e){}
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                final String str=s.toString();
                boolean isContains=str.contains(" ");
                if(isContains)str.replaceAll(" ","");
            }
        });



        //-----AutoCompleteTextView-----//

        autotextviewInput = view.findViewById(R.id.autotextview1);
        autotextviewInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After a pick the field holds the chosen entry, a unit name built by
                // toGetListInputSource, which toSetInputCode matches against each item's
                // unitAndName.
                final String str=autotextviewInput.getText().toString();
                unit.toSetInputCode(str);
                toGetResult();
            }
        });

        autotextviewOutput = view.findViewById(R.id.autotextview2);
        autotextviewOutput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // toSetOutputCode only moves the output flag, so toGetResult is what narrows the
                // list to the chosen unit. The leading all entry matches no item, which brings
                // back the full list.
                final String str=autotextviewOutput.getText().toString();
                unit.toSetOutputCode(str);
                toGetResult();
            }
        });

        //----list----//

        final List<String> list1=unit.toGetListInputSource("");
        // Input choices are the unit names only, with no all entry.
        adapter1 = new ArrayAdapter<>(activity,
                R.layout.textfield_list_item,list1);
        if(autotextviewInput==null)Log.d(TAG,"autotextviewInput==null");


        // Output choices put the item_all string first, then every unit name.
        final List<String> list2=unit.toGetListInputSource(activity.getResources().getString(R.string.item_all));
        adapter2 = new ArrayAdapter<>(activity,
                R.layout.textfield_list_item,list2);

        return view;
    }

    /**
     * Hands the unit's visible list, either the flagged output item or all items, to the adapter;
     * mAdapter is null only before onCreateView has run.
     */
    private void toGetResult(){
        mList=unit.toGetListAll();
        if(mAdapter!=null) {
            mAdapter.toUpdata(mList);
        }
    }

    //----除存小數點狀態----//
    private boolean toChangeDecimalPoint(){
        // Builds a DecimalFormat pattern from the stored count: 3 gives 0.###, 1 gives 0.#, and 0
        // or less gives 0, so 2.345678 shows as 2.346 with 3 and trailing zeros are dropped. The
        // local flag is true when the count is unchanged and is flipped before returning, so the
        // result is true only when a new pattern was just applied.
        final int key=PrefManager.getInstance().getDecimalPointSharedPreferences(activity);
        boolean isChangeDecimalPoint = false;
        if (key_decimal_point != key) {
            key_decimal_point = key;
            isChangeDecimalPoint=false;
        } else {
            isChangeDecimalPoint=true;
        }

        if(isChangeDecimalPoint==false){
            String decimal_point_str="0";
            if(key>0)decimal_point_str=decimal_point_str+".";
            for(int i=0;i<key;i++)decimal_point_str=decimal_point_str+"#";
            unit.toChangeDecimalPoint(decimal_point_str);
        }

        isChangeDecimalPoint=!(isChangeDecimalPoint);
        Log.d(TAG,"isChangeDecimalPoint "+isChangeDecimalPoint);
        return isChangeDecimalPoint;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG,"onViewCreated");

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG,"onStart");

        // onStart runs again after each onStop while the view lives, so adapter and first entry
        // are set once per view and the user's pick is kept. setText with false skips filtering,
        // so the dropdown stays complete and no item click fires.
        if(autotextviewInput.getAdapter()==null) {
            autotextviewInput.setAdapter(adapter1);
            autotextviewInput.setText(adapter1.getItem(0),false);
        }

        if(autotextviewOutput.getAdapter()==null) {
            autotextviewOutput.setAdapter(adapter2);
            autotextviewOutput.setText(adapter2.getItem(0),false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        count++;
        Log.i(TAG, "onResume()"+count);

        // When the setting changed, unit.toChangeDecimalPoint has already reformatted the values,
        // and the list is refreshed to show them.
        final boolean isChangeDecimalPoint=toChangeDecimalPoint();
        if(isChangeDecimalPoint==true)toGetResult();

    }

    /**
     * These remaining lifecycle callbacks only log their name.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG,"onPause");

    }


    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG,"onStop");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG,"onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG,"onDestroy");
    }
    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG,"onDetach");
    }
}
