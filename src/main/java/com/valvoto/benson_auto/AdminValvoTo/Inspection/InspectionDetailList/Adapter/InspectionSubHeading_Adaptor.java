/*
 * Binds the subheadings under one inspection heading. Each row shows the subheading text and a
 * nested list of question rows. That list is backed by a new InspectionDetailList_Adaptor, built
 * from the subheading's details on every bind. A failed bind is logged and leaves the row as far
 * as it got.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Model.InspectionDetailList;
import com.valvoto.benson_auto.Item_Interface.CommonStuffInterface;
import com.valvoto.benson_auto.R;

import java.util.List;

public class InspectionSubHeading_Adaptor extends RecyclerView.Adapter<InspectionSubHeading_Adaptor.ViewHolder> {
    public int pos;
    String stryes="0",strno="0";

    private Context activity;
    private List<InspectionDetailList.Subheadings> arr_Notify = null;
    private CommonStuffInterface stuffInterface;

    public InspectionSubHeading_Adaptor(Context act,
                                        List<InspectionDetailList.Subheadings> arr_Notify,
                                        CommonStuffInterface stuffInterface) {
        this.activity = act;
        this.arr_Notify = arr_Notify;
        this.stuffInterface = stuffInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // LayoutInflater: takes ID from layout defined in XML.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inspection_sub_heading, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            // The text is set before the details check, so the title still shows when details is
            // null and the bind jumps to the catch.
            holder.tvSubHeading.setText(arr_Notify.get(position).inspection);

            // details must not be null, because size() is called on it. A new detail adapter is
            // built on every bind and writes into the shared static listDetail; without details, a
            // recycled row drops the adapter of the subheading it showed before.
            if (arr_Notify.get(position).details.size() != 0) {

                InspectionDetailList_Adaptor adapter = new InspectionDetailList_Adaptor(activity, arr_Notify.get(position).details,stuffInterface);
                holder.rv.setAdapter(adapter);
            } else {
                holder.rv.setAdapter(null);
            }

            // Only a non-empty inspection forces the subheading visible; an empty one leaves
            // visibility as the layout or an earlier bind set it. inspection must not be null,
            // because isEmpty is called on it.
            if (arr_Notify.get(position)!=null&&!arr_Notify.get(position).inspection.isEmpty()){
                holder.tvSubHeading.setText(arr_Notify.get(position).inspection);
                holder.tvSubHeading.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: error " + e.getMessage());
        }
    }


    @Override
    public int getItemCount() {
        return arr_Notify.size();
    }

    /**
     * Holds the subheading text and its nested list of questions.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvSubHeading;
        RecyclerView rv;

        public ViewHolder(View view) {
            super(view);

            tvSubHeading = view.findViewById(R.id.tvSubHeading);
            rv = view.findViewById(R.id.rv);

        }
    }

}
