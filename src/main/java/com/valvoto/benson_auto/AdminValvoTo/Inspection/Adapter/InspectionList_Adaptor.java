/*
 * Binds each inspection to a row showing its id, VIN, year-make-model, date and filled/total
 * points, and routes the row's two buttons. Delete records the row index in the static pos before
 * calling the listener with the inspection id, so the listener can tell which row to drop. The
 * other button opens the headings screen for that id through the Drawer_Admin host.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.Adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Model.InspectionListModel;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.VehicleInspection;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;
import com.valvoto.benson_auto.Item_Interface.CommonStuffInterface;
import com.valvoto.benson_auto.databinding.InspectionItemLayoutBinding;

import java.util.List;

/**
 * Rows of the inspection list. Delete remembers the row in the static pos and hands the row's
 * UserInspectionID to the listener; Inspection opens that inspection's headings.
 */
public class InspectionList_Adaptor extends RecyclerView.Adapter<InspectionList_Adaptor.ViewHolder> {
    /**
     * Static, so one value is shared by every instance. This class writes it only on a delete
     * click.
     */
    public static int pos;

    private Activity activity;
    private List<InspectionListModel.Inspection> arr_Notify;
    private CommonStuffInterface stuffInterface;

    /**
     * The list is held by reference, so changes made to it show up after a notify call.
     */
    public InspectionList_Adaptor(Activity act, List<InspectionListModel.Inspection> arr_Notify, CommonStuffInterface stuffInterface) {
        this.activity = act;
        this.arr_Notify = arr_Notify;
        this.stuffInterface = stuffInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(InspectionItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InspectionListModel.Inspection inspection = arr_Notify.get(position);
        holder.binding.tvInspectionNo.setText(inspection.userInspectionID);
        holder.binding.tvVinNo.setText(inspection.vin);
        // Joined with spaces, e.g. "2018 Honda Civic".
        holder.binding.tvMakeModel.setText(inspection.vehYear + " " + inspection.make + " " + inspection.model);
        holder.binding.tvDate.setText(inspection.inspectionDate);
        // Shown as filled/total, e.g. "12/20".
        holder.binding.tvTotalPoints.setText(inspection.fillPoints + "/" + inspection.totalPoints);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return arr_Notify == null ? 0 : arr_Notify.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        InspectionItemLayoutBinding binding;

        public ViewHolder(InspectionItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.btnDelete.setOnClickListener(this);
            binding.btnInspection.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The row is read at click time, so it matches the item now bound to this holder
            // rather than the one it was created for.
            InspectionListModel.Inspection inspection = arr_Notify.get(getAbsoluteAdapterPosition());
            if (v == binding.btnDelete) {
                // Set before the callback, so the listener can already read which row to remove.
                pos = getAbsoluteAdapterPosition();
                stuffInterface.commonStuffListener(inspection.userInspectionID);
            } else {
                Bundle bundle = new Bundle();
                // Stored under VehicleInspection's key, the same key Inspection_Condition reads
                // the id from.
                bundle.putString(VehicleInspection.strUserInspectionID, inspection.userInspectionID);
                VehicleInspection vehicleInspection = new VehicleInspection();
                // The activity passed to the constructor must be a Drawer_Admin, or this cast
                // throws.
                vehicleInspection.setArguments(bundle);
                ((Drawer_Admin) activity).getFragment(vehicleInspection, -1);
            }
        }
    }
}
