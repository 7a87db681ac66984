/*
 * Shows one heading of a vehicle inspection checklist and saves its answers. The heading ids,
 * title and point counts arrive in the fragment arguments, and the ids go to the presenter to load
 * the items, which come back through setRecyclerView. Answers collect in the adapter's static
 * listDetail, and Next unpacks them into parallel lists for the presenter. A successful save
 * clears them and returns to VehicleInspection with the same ids, as Back and the hardware back
 * key also do.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Adapter.InspectionDetailList_Adaptor;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Adapter.InspectionDetail_Adaptor;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Model.InspectionDetailList;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Presenter.InspectionDetailListPresenter;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.VehicleInspection;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;
import com.valvoto.benson_auto.Item_Interface.CommonStuffInterface;
import com.valvoto.benson_auto.Network_Volley.IsAdmin;
import com.valvoto.benson_auto.R;
import com.valvoto.benson_auto.databinding.VehicleInspectionDetailBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VehicleInspectionDetail extends Fragment implements View.OnClickListener, CommonStuffInterface, InspectionDetailList_MVP_Contracts.InspectionView {
    VehicleInspectionDetailBinding binding;
    View view;
    boolean isView = false;
    /**
     * Read from the arguments, sent with each load and save request, and handed back to
     * VehicleInspection on navigation.
     */
    public String strUserInspectionID;
    public String strHeadingID;
    IsAdmin isAdmin;
    private InspectionDetailList_MVP_Contracts.InspectionPresenter presenter_impl;


    public static String strJson;

    public VehicleInspectionDetail() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = VehicleInspectionDetailBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        // Created with the activity and used for every loader show and hide, including the one in
        // onDestroyView.
        isAdmin = new IsAdmin(getActivity());
        return view;
    }

    private void initPresenter() {
        presenter_impl = new InspectionDetailListPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before getDatafromBundle runs, because that method calls it.
        initPresenter();
        // Answers left unsaved on an earlier checklist must not be sent with this heading.
        InspectionDetailList_Adaptor.listDetail.clear();
        getDatafromBundle();
        binding.btnBack.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    private void getDatafromBundle() {
        Bundle bundle = getArguments();
        // Without arguments nothing loads, and the title and points keep their layout values.
        if (bundle != null) {
            strUserInspectionID = bundle.getString(VehicleInspection.strUserInspectionID);
            strHeadingID = bundle.getString(VehicleInspection.strHeadingInspectionID);
            presenter_impl.inspectionDetailList(strUserInspectionID, strHeadingID);
            binding.tvTitle.setText(bundle.getString(VehicleInspection.strTitle));
            binding.tvTotalPoints.setText(bundle.getInt(VehicleInspection.strTotalPoints) + " POINTS");
            double fillPoints = bundle.getInt(VehicleInspection.strFillPoints);
            double totalPoints = bundle.getInt(VehicleInspection.strTotalPoints);
            // The division runs in double before truncating. For example, 7 filled of 20 gives
            // 35.0, shown as "7-20 (35%)", and 1 of 3 gives 33.33, shown as 33. With both counts
            // at 0 the quotient is NaN, and the cast gives 0.
            int percent = (int) ((fillPoints / totalPoints) * 100);
            binding.tvfillPoint.setText(bundle.getInt(VehicleInspection.strFillPoints) + "-" + bundle.getInt(VehicleInspection.strTotalPoints) + " " + "(" + percent + "%)");
            binding.pbar.setProgress(percent);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The root view must hold focus to receive hardware key events through its OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the down press of back navigates and is consumed; other keys and events
                // return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        navigatePreviousFragData();
                        return true;
                    }
                }
                return false;
            }
        });


    }

    private void navigatePreviousFragData() {
        // A new VehicleInspection is built on each call, and the cast requires the host activity
        // to be Drawer_Admin.
        VehicleInspection vehicleInspection = new VehicleInspection();
        Bundle args = new Bundle();
        args.putString(VehicleInspection.strUserInspectionID, strUserInspectionID);
        args.putString(VehicleInspection.strHeadingInspectionID, strHeadingID);
        vehicleInspection.setArguments(args);
        ((Drawer_Admin) getActivity()).getFragment(vehicleInspection, -1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnNext:
                // listDetail is static on the adapter, so it is shared by every instance. It is
                // cleared only once the server has saved it, so a refused or failed save keeps the
                // answers for another tap.
                if (InspectionDetailList_Adaptor.listDetail.size() == 0) {
                    Toast.makeText(getContext(), "Data is Not Selected Yet!", Toast.LENGTH_SHORT).show();
                } else {
                    List<String> strIds = new ArrayList<String>();
                    List<String> strYes = new ArrayList<String>();
                    List<String> strNo = new ArrayList<String>();
                    List<String> strComments = new ArrayList<String>();

                    // Entry i of each list comes from the same answer, which keeps the lists
                    // parallel for the request.
                    for (int i = 0; i < InspectionDetailList_Adaptor.listDetail.size(); i++) {
                        strIds.add(InspectionDetailList_Adaptor.listDetail.get(i).getId());
                        strYes.add(InspectionDetailList_Adaptor.listDetail.get(i).getYes());
                        strNo.add(InspectionDetailList_Adaptor.listDetail.get(i).getNo());
                        strComments.add(InspectionDetailList_Adaptor.listDetail.get(i).getComments());
                    }
                    presenter_impl.addinspectionList(strUserInspectionID, strHeadingID, strIds, strYes, strNo, strComments);
                }
                break;

            case R.id.btnBack:
                navigatePreviousFragData();
                break;
        }
    }

    @Override
    public void commonStuffListener(String str) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any loader still shown by a request that is in flight when the view goes away.
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void showProgressBar() {
        isAdmin.showhideLoader(View.VISIBLE);
    }


    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }


    @Override
    public void setSuccess(JSONObject jsonObject) {
        // A saved heading returns to the previous screen; a refusal shows the server's message.
        if (jsonObject.optString("success").equals("1")) {
            InspectionDetailList_Adaptor.listDetail.clear();
            navigatePreviousFragData();
        } else {
            Toast.makeText(getActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setError() {
    }

    @Override
    public void setRecyclerView(List<InspectionDetailList.Inspection> inspectionList) {
        // A fresh adapter is made for each result, with this fragment passed in as its listener.
        InspectionDetail_Adaptor heading_adaptor = new InspectionDetail_Adaptor(getActivity(), inspectionList, this);
        binding.rv.setAdapter(heading_adaptor);
    }
}
