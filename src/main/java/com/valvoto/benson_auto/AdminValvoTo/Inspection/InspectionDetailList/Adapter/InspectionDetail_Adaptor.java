/*
 * Binds the top-level headings of an inspection. Each row shows a title and hosts two nested
 * lists: question rows through a new InspectionDetailList_Adaptor, and subheadings through
 * InspectionSubHeading_Adaptor, which nests further question rows. Every bind builds fresh child
 * adapters from the heading's lists, so answers from every level reach the shared listDetail.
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

public class InspectionDetail_Adaptor extends RecyclerView.Adapter<InspectionDetail_Adaptor.ViewHolder> {
    /**
     * Position stored by the holder's onClick.
     */
    public int pos;

    private Context activity;
    private List<InspectionDetailList.Inspection> arr_Notify = null;
    private CommonStuffInterface stuffInterface;

    public InspectionDetail_Adaptor(Context act,
                                    List<InspectionDetailList.Inspection> arr_Notify,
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
                .inflate(R.layout.inspection_vehicle_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            holder.tvTitle.setText(arr_Notify.get(position).inspection);

            // details must not be null, because size() is called on it. When it is empty, the
            // adapter a recycled row kept from an earlier heading is taken off.
            if (arr_Notify.get(position).details.size() != 0) {

                InspectionDetailList_Adaptor adapter = new InspectionDetailList_Adaptor(activity, arr_Notify.get(position).details,stuffInterface);
                holder.rv.setAdapter(adapter);
            } else {
                holder.rv.setAdapter(null);
            }



            // A null or empty subheadings list clears rvSub, so a recycled row does not show
            // another heading's subheadings. This check runs after the details check, so an
            // exception there skips it and leaves rvSub as it was.
            if (arr_Notify.get(position).subheadings!=null&& arr_Notify.get(position).subheadings.size()!=0){
                InspectionSubHeading_Adaptor adapter = new InspectionSubHeading_Adaptor(activity, arr_Notify.get(position).subheadings,stuffInterface);
                holder.rvSub.setAdapter(adapter);
            } else {
                holder.rvSub.setAdapter(null);
            }

        } catch (Exception e) {
            // A bind failure is only logged, so the row may be left partly filled.
            Log.d("json", "onBindViewHolder: error " + e.getMessage());
        }
    }


    @Override
    public int getItemCount() {
        return arr_Notify.size();
    }

    /**
     * Holds the title and the two nested lists of one heading row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle, tvSubHeading;
        RecyclerView rv, rvSub;

        public ViewHolder(View view) {
            super(view);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubHeading = view.findViewById(R.id.tvSubHeading);

            rv = view.findViewById(R.id.rv);
            rvSub = view.findViewById(R.id.rvSub);
        }

        @Override
        public void onClick(View v) {
            pos = getAbsoluteAdapterPosition();

            v.getId();
        }
    }

}
