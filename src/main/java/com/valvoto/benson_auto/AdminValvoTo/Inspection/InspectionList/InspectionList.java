/*
 * Fragment that lists inspections inside the Drawer_Admin activity. On view creation it builds an
 * InspectionPresenterImp and requests the list, which comes back through setRecyclerView. Deletion
 * goes through commonStuffListener: the first call records the row id and asks for confirmation,
 * the confirming call asks the presenter to delete, and setUpdatedRecycler then drops the row. A
 * floating button opens a near full-height bottom sheet with a WebView that loads the chat URL
 * from preferences. Back presses either go to AdminDashBoard or step back through the WebView
 * history.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valvoto.benson_auto.AdminValvoTo.AdminDashBoard;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.Adapter.InspectionList_Adaptor;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.AddInspection.AddInspectionVehicle;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Model.InspectionListModel;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.Presenter.InspectionPresenterImp;
import com.valvoto.benson_auto.Alert_Dialogue.AlertDialogue;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;
import com.valvoto.benson_auto.Item_Interface.CommonStuffInterface;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.Navigation_Drawer.Phone_Email;
import com.valvoto.benson_auto.Network_Volley.IsAdmin;
import com.valvoto.benson_auto.Prefrences.Prefs_Operation;
import com.valvoto.benson_auto.R;
import com.valvoto.benson_auto.Web_Services.isNetworkAvailable;
import com.valvoto.benson_auto.databinding.InspectionListBinding;

import java.util.List;

import org.json.JSONObject;

public class InspectionList extends Fragment implements View.OnClickListener, Inspection_MVP_Contracts.InspectionView, CommonStuffInterface {

    InspectionListBinding binding;
    View view;
    IsAdmin isAdmin;
    boolean isView = false;
    private Inspection_MVP_Contracts.InspectionPresenter presenter_impl;
    InspectionList_Adaptor adaptor;
    /**
     * Adapter and list are kept so setUpdatedRecycler can remove a row from both.
     */
    private List<InspectionListModel.Inspection> inspectionList;
    /**
     * Replaced on each showBottomSheetDialog call. The tvCancel click and the WebView back key
     * dismiss whichever dialog is current.
     */
    private BottomSheetDialog bottomSheetDialog;
    WebView webView;
    /**
     * Row id remembered between the first commonStuffListener call and the confirming "y"; it
     * stays null until a row has asked for deletion.
     */
    String strUserID;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The first call inflates the binding and creates IsAdmin. Later calls return the stored
        // root instead of inflating again, so binding keeps pointing at the same views.
        if (view == null) {

            binding = InspectionListBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            isAdmin = new IsAdmin(getActivity());

            LogCalls_Debug.d("json", "InspectionList onCreateView");
        } else {
            isView = true;
        }


        return view;


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, including when the stored root is reused, so each time a
        // new presenter is made and the list is fetched again.
        initPresenter();
        LogCalls_Debug.d("json", "InspectionList onViewCreated");
        binding.ivAdd.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
        binding.fab.setOnClickListener(this);

        // The default "0" leaves the button's visibility unchanged when the preference is missing;
        // only "1" shows it.
        if (Prefs_Operation.readPrefs("EnableSupportChatMobile", "0").equals("1")) {
            binding.fab.setVisibility(View.VISIBLE);  // Enable Chat Boot
        }


    }

    private void initPresenter() {

        presenter_impl = new InspectionPresenterImp(this);
        presenter_impl.inspectionList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The root must be focusable and hold focus, or its key listener gets no back key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {   //Only perform code if this is a DOWN event
                    // Back is consumed and replaced by AdminDashBoard in the host. The cast
                    // assumes the activity is Drawer_Admin, and any other host throws
                    // ClassCastException.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        ((Drawer_Admin) getActivity()).getFragment(new AdminDashBoard(), -1);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // iv_Add and btnAdd share one case, so both open AddInspectionVehicle. tvCancel only gets
        // this listener once a bottom sheet has been shown, so bottomSheetDialog is set by the
        // time it is clicked.
        switch (v.getId()) {
            case R.id.iv_Add:
            case R.id.btnAdd:
                ((Drawer_Admin) getActivity()).getFragment(new AddInspectionVehicle(), -1);
                break;
            case R.id.btnBack:
                ((Drawer_Admin) getActivity()).getFragment(new AdminDashBoard(), -1);
                break;
            case R.id.fab:
                showBottomSheetDialog();
                break;
            case R.id.tvCancel:
                bottomSheetDialog.dismiss();
                break;

        }
    }


    public void showBottomSheetDialog() {

        final View view = getLayoutInflater().inflate(R.layout.webview_bottom_sheet, null);

        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(view);

        // setupFullHeight looks up the sheet container, which exists only after setContentView, so
        // this order must stay.
        setupFullHeight(bottomSheetDialog);

        AppCompatTextView tvCancel = view.findViewById(R.id.tvCancel);
        // webView must be assigned before webviewData, which configures and loads it through this
        // field.
        webView = view.findViewById(R.id.webview);

        // A missing AdminChatURL preference loads the empty string.
        webviewData(Prefs_Operation.readPrefs("AdminChatURL", ""));


        tvCancel.setOnClickListener(this);

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the bottom sheet and other parents from taking the WebView's drag
                // gestures, so the page scrolls instead of the sheet moving. Returning false still
                // lets the WebView handle the event.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        bottomSheetDialog.show();

    }

    private void webviewData( String strUrl) {

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are turned on for the page. Wide viewport with overview mode
        // fits the page to the width, and zoom works by gesture with the on-screen controls
        // hidden. The cache is bypassed, so every load comes from the network.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.d("json", "url: " + "prcessing webview " + url);
                // Phone links open the dialer through ACTION_DIAL and messaging links the messaging
                // app through ACTION_SENDTO, instead of loading in the page. mailto links go to
                // Phone_Email.
                if (url.startsWith("tel:")
                        || url.startsWith("sms:")
                        || url.startsWith("smsto:")
                        || url.startsWith("mms:")
                        || url.startsWith("mmsto:")) {

                    Intent dial_Call = new Intent(url.startsWith("tel:") ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO, Uri.parse(url));
                    getActivity().startActivity(dial_Call);
                    return true;
                } else if (url.startsWith("mailto")) {
                    new Phone_Email(getActivity()).send_Email(url);
                    return true;
                }
                // Other URLs load in this same WebView; returning true marks the load as handled
                // here.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Both branches hide the loader; they differ only in the log line written when
                // online.
                if (!new isNetworkAvailable(getActivity()).isConnectivity()) {
                    isAdmin.showhideLoader(View.GONE);
                } else {
                    Log.d("json", "url onPageFinished: " + "prcessing webview " + url);

                    isAdmin.showhideLoader(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("json", "url Error: " + error.getErrorCode() + " " + error.getDescription());
                // When offline, the error is shown as a toast. When online, a page other than the
                // starting one that fails to load is left for the starting URL; a failed image or
                // script of a page, or the starting page itself, is not loaded again.
                if (!new isNetworkAvailable(getActivity()).isConnectivity())
                    Toast.makeText(getActivity(), "No internet connection", Toast.LENGTH_LONG).show();
                else if (request.isForMainFrame() && !request.getUrl().toString().equals(strUrl)) {
                    isAdmin.showhideLoader(View.GONE);
                    webView.loadUrl(strUrl);
                }
            }
        });


        // Passing null extra headers loads the same way as a plain loadUrl.
        webView.loadUrl(strUrl, null);

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {

                // Only key-down events are handled, so the matching key-up is ignored.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    WebView webView = (WebView) view;

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // Back steps through the page history first. With no history left, the
                            // sheet is dismissed and false is returned, so the event is not
                            // consumed.
                            if (webView.canGoBack()) {
                                Log.d("json", "webView.canGoBack()");
                                webView.goBack();
                                return true;
                            }
                            Log.d("json", "webView DashBoard_New()");
                            bottomSheetDialog.dismiss();

                            break;
                    }
                }

                return false;
            }

        });

    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the Material container that wraps the content set on the dialog.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        int windowHeight = getWindowHeight();

        if (layoutParams != null) {
            // The sheet height is the display height minus 100 pixels; for example, 2000 px gives
            // 1900 px, leaving a strip above the sheet. STATE_EXPANDED then opens it at that
            // height instead of its peek height.
            layoutParams.height = windowHeight - 100;

        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = getActivity();
        // getMetrics fills heightPixels for the default display.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogCalls_Debug.d("json", "InspectionList onResume");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogCalls_Debug.d("json", "InspectionList onDestroyView");
    }


    @Override
    public void setRecyclerView(List<InspectionListModel.Inspection> dataList) {
        // A new adapter is built for each result set. inspectionList and adaptor are kept so
        // setUpdatedRecycler edits the same list the adapter shows.
        inspectionList = dataList;
        adaptor = new InspectionList_Adaptor(getActivity(), inspectionList, this);
        binding.rv.setAdapter(adaptor);
    }

    @Override
    public void setError() {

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
    public void setSuccess(JSONObject obj) {
        try {
            // Shows the response's "message" value; a missing key is only logged.
            Toast.makeText(getActivity(), obj.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void showETEmptyError(int window, String msg) {

    }

    @Override
    public void navigateToNextScreen(JSONObject responeObj) {

    }

    @Override
    public void setUpdatedRecycler() {
        // Removes the row at InspectionList_Adaptor.pos, a static index held by the adapter. The
        // same index goes to the list and to notifyItemRemoved so both stay aligned, and it must
        // still point at the deleted row when this runs.
        inspectionList.remove(InspectionList_Adaptor.pos);
        adaptor.notifyItemRemoved(InspectionList_Adaptor.pos);
    }

    @Override
    public void commonStuffListener(String strUserID) {
        // One callback carries three cases: "y" deletes the id kept from an earlier call, "n" does
        // nothing, and any other value is taken as a row id to keep and confirm. For example, a
        // row passes "42", which is stored, and the dialog opens with this fragment as its
        // listener; a later "y" then calls deleteinspection("42"). A "y" before any id passes
        // null.
        if (strUserID.equals("y")) {
            presenter_impl.deleteinspection(this.strUserID);
        } else if (!strUserID.equals("n")) {
            this.strUserID =strUserID;
            new AlertDialogue(getActivity()).dilague_Delete("Delete Inspection List", "Are you sure you to want delete this Inspection List?", "Delete", "Close", this);
        }

    }
}
