/*
 * Builds the admin dashboard from its layout and wires its one button to the inspection list: a
 * click asks the host activity to put a new InspectionList in place of this screen.
 */
package com.valvoto.benson_auto.AdminValvoTo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.InspectionList;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;
import com.valvoto.benson_auto.R;

/**
 * The admin's first screen; its button opens the inspection list.
 */
public class AdminDashBoard extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.admin_dashboard, container, false);
        view.findViewById(R.id.btnInspectionList).setOnClickListener(this);
        return view;
    }

    /**
     * The cast requires the host to be a Drawer_Admin, whose getFragment replaces the current
     * screen without adding a back-stack entry.
     */
    @Override
    public void onClick(View view) {
        ((Drawer_Admin) getActivity()).getFragment(new InspectionList(), -1);
    }
}
