/*
 * Shows every entry of the shared static list Activity_size.arraySize as a size button plus an id
 * text, reading that list directly on each bind and count instead of keeping a copy. A button's
 * text comes from the entry's btnvalue, and its border depends on the entry's status, where 1
 * means selected. A click stores the button text in Activity_size.selectedSize, rewrites the
 * status of every entry, and then rebinds all rows so the borders match the new selection.
 */
package com.bramelin.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bramelin.Design.Activity_size;
import com.bramelin.R;

public class RecyclerviewAdapter extends RecyclerView.Adapter<RecyclerviewAdapter.MyViewHolder> {
    Activity activity;
    int counter=0;
    int itemCount=0;

    public RecyclerviewAdapter(Activity activity) {
        this.activity = activity;
        itemCount=Activity_size.arraySize.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.size_row, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Only status 1 draws the selected border; 0 or any other value falls back to the plain
        // border.
        if(Activity_size.arraySize.get(position).getStatus()==1)
        {
            holder.sizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_selected_border));
            holder.sizeButton.setBackground(activity.getResources().getDrawable(R.drawable.button_selected_border));
        }
        else
        {
            holder.sizeButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_border));
            holder.sizeButton.setBackground(activity.getResources().getDrawable(R.drawable.button_border));
        }
        // The empty-string concatenation turns the int id into text, because TextView.setText(int)
        // would treat the number as a string resource id.
        holder.sizeID.setText(""+Activity_size.arraySize.get(position).getBtnid());
        holder.sizeButton.setText("" + Activity_size.arraySize.get(position).getBtnvalue());
    }

    @Override
    public int getItemCount() {
        // Reads the live list size on every call, so entries added to or removed from the shared
        // list show after the next notify.
        return Activity_size.arraySize.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public Button sizeButton;
        public TextView sizeID;

        public MyViewHolder(View v) {
            super(v);
            sizeButton = (Button) v.findViewById(R.id.btn_size);
            sizeID= (TextView) v.findViewById(R.id.tv_id);
            sizeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 // The button text was set from btnvalue in onBindViewHolder, so it can be matched
                 // against btnvalue below.
                 String btn=sizeButton.getText().toString();
                    Activity_size.selectedSize=btn;
                    // mark only the clicked size as selected
                    for(int i=0;i< Activity_size.arraySize.size();i++)
                    {
                        // Matching ignores case and compares by value, so two entries with the
                        // same value, such as "8" and "8", would both end up with status 1.
                        if(Activity_size.arraySize.get(i).getBtnvalue().equalsIgnoreCase(btn)){
                            Activity_size.arraySize.get(i).setStatus(1);
                        }
                        else{
                            Activity_size.arraySize.get(i).setStatus(0);
                        }
                    }
                    // All rows are rebound, not just the clicked one, because the entry that was
                    // selected before may sit in any other row.
                    notifyDataSetChanged();
                }
            });
        }

    }
}
