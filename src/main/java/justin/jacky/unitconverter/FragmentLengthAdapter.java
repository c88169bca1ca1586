/*
 * Binds converted values to list rows: each row shows one Item's formatted value and unit label.
 * toUpdata swaps in a new list from the fragment and redraws every row.
 */
package justin.jacky.unitconverter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FragmentLengthAdapter  extends RecyclerView.Adapter<FragmentLengthAdapter.ViewHolder>{

    private static String TAG = FragmentLengthAdapter.class.getSimpleName();
    private List<Item> mList;

    public FragmentLengthAdapter(List<Item> _mlist) {
        // Keeps the caller's list itself, so values that Unit writes into these items appear once
        // rows are rebound.
        mList = _mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fragment_length_list_item, viewGroup ,false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // every row shows only the value and the unit name
        Item item = mList.get(position);

        viewHolder.textview1.setText(item.value);
        viewHolder.textview2.setText(item.unitAndName);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The new list can be shorter or longer than the old one when the output unit filter changes,
     * so every row is redrawn rather than single items.
     */
    public void toUpdata(final List<Item> _mlist){
        mList=_mlist;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linearLayout;

        private final TextView textview1;
        private final TextView textview2;


        public ViewHolder(View view) {
            super(view);

            linearLayout = view.findViewById(R.id.linearLayout);
            textview1 = view.findViewById(R.id.textview1);
            textview2 = view.findViewById(R.id.textview2);

        }
    }
}
