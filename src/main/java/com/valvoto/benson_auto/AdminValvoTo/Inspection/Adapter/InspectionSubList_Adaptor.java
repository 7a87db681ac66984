/*
 * Shows each heading of one inspection with its filled and total points, one row per list item.
 * The whole row is the click target. A click sends only the row's index, as a string, to the
 * listener, so the listener must look the heading up in a list kept in the same order.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.Model.InspectionDetailModel;
import com.valvoto.benson_auto.Item_Interface.CommonStuffInterface;
import com.valvoto.benson_auto.R;

import java.util.List;

/**
 * Heading rows of one inspection with their filled/total points. A tap hands the row's position
 * to the listener as text.
 */
public class InspectionSubList_Adaptor extends RecyclerView.Adapter<InspectionSubList_Adaptor.ViewHolder> {
    private Activity activity;
    private List<InspectionDetailModel.Inspection> arr_Notify;
    private CommonStuffInterface stuffInterface;

    public InspectionSubList_Adaptor(Activity act, List<InspectionDetailModel.Inspection> arr_Notify, CommonStuffInterface stuffInterface) {
        this.activity = act;
        this.arr_Notify = arr_Notify;
        this.stuffInterface = stuffInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inspection_sub_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InspectionDetailModel.Inspection inspection = arr_Notify.get(position);
        holder.tvHeading.setText(inspection.heading);
        // Integer points are printed as fill/total, e.g. "5/10".
        holder.tvPoints.setText(inspection.fillPoints + "/" + inspection.totalPoints);
    }

    @Override
    public int getItemCount() {
        // No list means no rows.
        return arr_Notify == null ? 0 : arr_Notify.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvHeading, tvPoints;

        public ViewHolder(View view) {
            super(view);
            tvHeading = view.findViewById(R.id.tvHeading);
            tvPoints = view.findViewById(R.id.tvPoints);
            // The row's root view takes the click, so any part of the row works.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Sends the index, not the MainHeadingID: tapping the third row sends "2".
            stuffInterface.commonStuffListener(String.valueOf(getAbsoluteAdapterPosition()));
        }
    }
}
