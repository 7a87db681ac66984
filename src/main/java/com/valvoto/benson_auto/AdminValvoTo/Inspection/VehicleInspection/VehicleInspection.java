/*
 * Fragment showing the headings of one inspection. It reads the inspection id from its arguments,
 * asks InspectionDetailPresenterImp for the headings and shows them through
 * InspectionSubList_Adaptor. Choosing a heading opens VehicleInspectionDetail with that heading's
 * id, title and point counts. Finalize opens Inspection_Condition for the same inspection, and
 * Back or the device back key returns to InspectionList. All navigation casts the activity to
 * Drawer_Admin, so the fragment must be hosted there.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.Adapter.InspectionSubList_Adaptor;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionCondition.Inspection_Condition;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.VehicleInspectionDetail;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.InspectionList;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.Model.InspectionDetailModel;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.Presenter.InspectionDetailPresenterImp;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;
import com.valvoto.benson_auto.Item_Interface.CommonStuffInterface;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Network_Volley.IsAdmin;
import com.valvoto.benson_auto.R;
import com.valvoto.benson_auto.databinding.VehicleInspectionBinding;

import java.util.List;

import org.json.JSONObject;

public class VehicleInspection extends Fragment implements View.OnClickListener, CommonStuffInterface, InspectionDetail_MVP_Contracts.InspectionView {
    /**
     * Argument keys for the bundles this fragment reads and builds for VehicleInspectionDetail and
     * Inspection_Condition. Each value is simply the key's own name.
     */
    public static String strUserInspectionID = "strUserInspectionID";
    public static String strHeadingInspectionID = "strHeadingInspectionID";
    public static String strTotalPoints = "strTotalPoints";
    public static String strFillPoints = "strFillPoints";
    public static String strTitle = "strTitle";
    private InspectionDetail_MVP_Contracts.InspectionPresenter presenter_impl;
    View view;
    VehicleInspectionBinding binding;
    /**
     * Set when onCreateView returns the view kept from an earlier call, so that onViewCreated
     * skips reloading the headings.
     */
    boolean isView = false;
    private List<InspectionDetailModel.Inspection> inspectionList;
    private String strInspectionID;


    public VehicleInspection() {
    }

    IsAdmin isAdmin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The first call inflates the layout and creates the loader helper and the presenter.
        // Later calls on the same instance return the kept view and set isView, leaving the
        // already loaded list on screen.
        if (view == null) {
            binding = VehicleInspectionBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            isAdmin = new IsAdmin(getActivity());
            initPresenter();
        } else
            isView = true;
        return view;
    }

    private void initPresenter() {
        presenter_impl = new InspectionDetailPresenterImp(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogCalls_Debug.d("json", "VehicleInspection onViewCreated");
        if (!isView) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                strInspectionID = bundle.getString(strUserInspectionID);
                // Without arguments no request is sent and strInspectionID stays null. Finalize
                // would then pass that null on to Inspection_Condition.
                presenter_impl.inspectionList(strInspectionID);
            }
        }

        // Click listeners are attached on every view creation, including when the view is reused.
        binding.btnFinalize.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must hold focus for its key listener to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting on ACTION_DOWN only opens InspectionList once per press rather than again
                // on release.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            ((Drawer_Admin) getActivity()).getFragment(new InspectionList(), -1);
                            return true;
                    }
                }
                return false;
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnFinalize:

                Bundle bundle = new Bundle();
                        bundle.putString(strUserInspectionID, strInspectionID);

                Inspection_Condition inspection_condition = new Inspection_Condition();
                inspection_condition.setArguments(bundle);
                ((Drawer_Admin) getActivity()).getFragment(inspection_condition, -1);

                break;

            case R.id.btnBack:

                ((Drawer_Admin) getActivity()).getFragment(new InspectionList(), -1);

                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        LogCalls_Debug.d("json", "VehicleInspection onResume");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogCalls_Debug.d("json", "VehicleInspection onDestroyView");

    }

    @Override
    public void commonStuffListener(String position) {
        // The position arrives as text and is parsed to an index, so "2" selects
        // inspectionList.get(2). A non-numeric value throws NumberFormatException. setRecyclerView
        // must already have stored the list, and the row's mainHeadingID must be non-null for
        // toString.
        int pos = Integer.parseInt(position);
        VehicleInspectionDetail vehicleInspectionDetail = new VehicleInspectionDetail();
        Bundle bundle = new Bundle();
        bundle.putString(strUserInspectionID, strInspectionID);
        bundle.putString(strHeadingInspectionID, inspectionList.get(pos).mainHeadingID.toString());
        bundle.putInt(strTotalPoints, inspectionList.get(pos).totalPoints);
        bundle.putInt(strFillPoints, inspectionList.get(pos).fillPoints);
        bundle.putString(strTitle, inspectionList.get(pos).heading);
        vehicleInspectionDetail.setArguments(bundle);
        ((Drawer_Admin) getActivity()).getFragment(vehicleInspectionDetail, -1);
    }

    @Override
    public void showProgressBar() {
        // Both loader calls rely on isAdmin, which onCreateView creates on the first inflation.
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }


    @Override
    public void setRecyclerView(List<InspectionDetailModel.Inspection> inspection) {
        // Keeps the list so that commonStuffListener can map a chosen position back to its
        // heading. A new adapter is built on each call.
        inspectionList = inspection;
        InspectionSubList_Adaptor subList_adaptor = new InspectionSubList_Adaptor(getActivity(), inspectionList, this);
        binding.rv.setAdapter(subList_adaptor);
    }

    @Override
    public void setSuccess(JSONObject jsonObject_result) {

    }

    @Override
    public void setError() {

    }

}
