/*
 * Wraps one inflated drawer_rv_1 layout, whose root is a LinearLayoutCompat, and gives typed,
 * final references to 62 of its descendant views. Control always ends in bind. The inflate
 * overloads build the view tree and pass its root to bind. bind then searches the tree for each
 * required id and calls the private constructor only when every lookup succeeds. Otherwise it
 * throws, so callers get either a complete binding or an exception. Instances share no state; each
 * one belongs to the single view tree it was built from, and its fields never change after
 * construction.
 */
package com.valvoto.benson_auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.benson_auto.R;
import com.valvoto.benson_auto.Schedule_Appointment.SpinnerSameItem;
import com.valvoto.benson_auto.commanStuff.CustomeViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that handles bindings generically call getRoot. The
 * constructor is private, so instances come only from inflate or bind, and both of those go
 * through the lookups in bind.
 */
public final class DrawerRv1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object passed to bind, not a
   * copy, so changing the root through getRoot changes the tree that every field below belongs to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is final and marked non-null. That is true in practice because bind
   * checks each lookup for null before it calls the constructor, so these fields need no null
   * checks before use.
   */
  @NonNull
  public final ConstraintLayout clCoverages;

  @NonNull
  public final ConstraintLayout clNextService;

  @NonNull
  public final ConstraintLayout clOem;

  @NonNull
  public final CardView cvAdminChat;

  @NonNull
  public final CardView cvDashboardExpired;

  @NonNull
  public final CardView cvDashboardLayoutCoverages;

  @NonNull
  public final CardView cvDashboardLayoutLinksBtn;

  @NonNull
  public final CardView cvDashboardLayoutNextService;

  @NonNull
  public final CardView cvDashboardLayoutOEM;

  @NonNull
  public final CardView cvDashboardReferralChat;

  @NonNull
  public final CardView cvDashboardUserInfo;

  @NonNull
  public final CardView cvNavigation;

  @NonNull
  public final ImageView imgDrawerCall;

  @NonNull
  public final ImageView imgDrawerChat;

  @NonNull
  public final ImageView imgDrawerEmail;

  @NonNull
  public final ImageView imgDrawerSchedule;

  @NonNull
  public final ImageView imgDrawerWebsite;

  @NonNull
  public final ImageView imgGlovie;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgNavigation;

  @NonNull
  public final ImageView imgShowCoverages;

  /**
   * This and the other CircleImageView fields are typed more narrowly than ImageView. The matching
   * lookup in bind therefore needs the view in the layout to actually be a CircleImageView, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgShowMap;

  @NonNull
  public final ImageView imgShowMileage;

  @NonNull
  public final ImageView imgShowOEM;

  @NonNull
  public final ImageView imgShowService;

  @NonNull
  public final ImageView imgShowSpinner;

  @NonNull
  public final ImageView imgSvices;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final CircleImageView imgVehicle;

  @NonNull
  public final CircleImageView imgdashBoardSalesChat;

  @NonNull
  public final LinearLayoutCompat layoutDashBoardGlovie;

  @NonNull
  public final RelativeLayout layoutDashBoardRefferal;

  @NonNull
  public final LinearLayoutCompat layoutDashboardReferralChat;

  @NonNull
  public final LinearLayoutCompat layoutDashboardUserInfo;

  @NonNull
  public final LinearLayoutCompat layoutDrawerCall;

  @NonNull
  public final LinearLayoutCompat layoutDrawerChat;

  @NonNull
  public final LinearLayoutCompat layoutDrawerEmail;

  @NonNull
  public final LinearLayoutCompat layoutDrawerSchedule;

  @NonNull
  public final LinearLayoutCompat layoutDrawerWebsite;

  @NonNull
  public final LinearLayoutCompat layoutExpired;

  @NonNull
  public final LinearLayoutCompat layoutLinksBtn;

  @NonNull
  public final RelativeLayout layoutSalesPersonChat;

  @NonNull
  public final LinearLayoutCompat layoutService;

  @NonNull
  public final LinearLayoutCompat layoutdashBoard;

  /**
   * Typed as the app's own SpinnerSameItem class. The view in the layout with id servicesSpinner
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SpinnerSameItem servicesSpinner;

  /**
   * Field names are derived from the layout ids, so textView69 and textView71 keep the ids'
   * numeric suffixes. Renaming the id in the layout renames the field and breaks every caller that
   * uses it.
   */
  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView71;

  /**
   * Typed as the library's CirclePageIndicator. Nothing in this class wires it to any pager; any
   * such link has to be set up by the code that uses the binding.
   */
  @NonNull
  public final CirclePageIndicator titles;

  @NonNull
  public final TextView tvCoverages;

  @NonNull
  public final TextView tvDashBaordSalesText;

  @NonNull
  public final TextView tvDashBoardAppName;

  @NonNull
  public final TextView tvDashBoardSalesChat;

  @NonNull
  public final TextView tvDashBoardSalesName;

  @NonNull
  public final TextView tvEXpired;

  @NonNull
  public final TextView tvFstName;

  @NonNull
  public final TextView tvGlovie;

  @NonNull
  public final TextView tvLstName;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvNextService;

  @NonNull
  public final TextView tvOEM;

  /**
   * Typed as the app's CustomeViewPager, so the layout must declare that class, or a subclass,
   * under id viewPager.
   */
  @NonNull
  public final CustomeViewPager viewPager;

  @NonNull
  public final WebView webViewDashBaord;

  /**
   * Many parameters share a type; for example, there are twelve TextViews in a row. If the
   * argument order in bind drifted from this list, the code would still compile but fields would
   * point at the wrong views. The call in bind must follow this exact order.
   */
  private DrawerRv1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCoverages, @NonNull ConstraintLayout clNextService,
      @NonNull ConstraintLayout clOem, @NonNull CardView cvAdminChat,
      @NonNull CardView cvDashboardExpired, @NonNull CardView cvDashboardLayoutCoverages,
      @NonNull CardView cvDashboardLayoutLinksBtn, @NonNull CardView cvDashboardLayoutNextService,
      @NonNull CardView cvDashboardLayoutOEM, @NonNull CardView cvDashboardReferralChat,
      @NonNull CardView cvDashboardUserInfo, @NonNull CardView cvNavigation,
      @NonNull ImageView imgDrawerCall, @NonNull ImageView imgDrawerChat,
      @NonNull ImageView imgDrawerEmail, @NonNull ImageView imgDrawerSchedule,
      @NonNull ImageView imgDrawerWebsite, @NonNull ImageView imgGlovie,
      @NonNull ImageView imgHeader, @NonNull ImageView imgNavigation,
      @NonNull ImageView imgShowCoverages, @NonNull CircleImageView imgShowMap,
      @NonNull ImageView imgShowMileage, @NonNull ImageView imgShowOEM,
      @NonNull ImageView imgShowService, @NonNull ImageView imgShowSpinner,
      @NonNull ImageView imgSvices, @NonNull CircleImageView imgUser,
      @NonNull CircleImageView imgVehicle, @NonNull CircleImageView imgdashBoardSalesChat,
      @NonNull LinearLayoutCompat layoutDashBoardGlovie,
      @NonNull RelativeLayout layoutDashBoardRefferal,
      @NonNull LinearLayoutCompat layoutDashboardReferralChat,
      @NonNull LinearLayoutCompat layoutDashboardUserInfo,
      @NonNull LinearLayoutCompat layoutDrawerCall,
      @NonNull LinearLayoutCompat layoutDrawerChat,
      @NonNull LinearLayoutCompat layoutDrawerEmail,
      @NonNull LinearLayoutCompat layoutDrawerSchedule,
      @NonNull LinearLayoutCompat layoutDrawerWebsite,
      @NonNull LinearLayoutCompat layoutExpired,
      @NonNull LinearLayoutCompat layoutLinksBtn,
      @NonNull RelativeLayout layoutSalesPersonChat,
      @NonNull LinearLayoutCompat layoutService,
      @NonNull LinearLayoutCompat layoutdashBoard,
      @NonNull SpinnerSameItem servicesSpinner,
      @NonNull TextView textView69,
      @NonNull TextView textView71,
      @NonNull CirclePageIndicator titles,
      @NonNull TextView tvCoverages,
      @NonNull TextView tvDashBaordSalesText,
      @NonNull TextView tvDashBoardAppName,
      @NonNull TextView tvDashBoardSalesChat,
      @NonNull TextView tvDashBoardSalesName,
      @NonNull TextView tvEXpired,
      @NonNull TextView tvFstName,
      @NonNull TextView tvGlovie,
      @NonNull TextView tvLstName,
      @NonNull TextView tvMileage,
      @NonNull TextView tvNextService,
      @NonNull TextView tvOEM,
      @NonNull CustomeViewPager viewPager,
      @NonNull WebView webViewDashBaord) {
    // Each assignment stores the reference it receives, so the binding and the view hierarchy
    // refer to the same view objects. Later changes made through either one show up in the other.
    this.rootView = rootView;
    this.clCoverages = clCoverages;
    this.clNextService = clNextService;
    this.clOem = clOem;
    this.cvAdminChat = cvAdminChat;
    this.cvDashboardExpired = cvDashboardExpired;
    this.cvDashboardLayoutCoverages = cvDashboardLayoutCoverages;
    this.cvDashboardLayoutLinksBtn = cvDashboardLayoutLinksBtn;
    this.cvDashboardLayoutNextService = cvDashboardLayoutNextService;
    this.cvDashboardLayoutOEM = cvDashboardLayoutOEM;
    this.cvDashboardReferralChat = cvDashboardReferralChat;
    this.cvDashboardUserInfo = cvDashboardUserInfo;
    this.cvNavigation = cvNavigation;
    this.imgDrawerCall = imgDrawerCall;
    this.imgDrawerChat = imgDrawerChat;
    this.imgDrawerEmail = imgDrawerEmail;
    this.imgDrawerSchedule = imgDrawerSchedule;
    this.imgDrawerWebsite = imgDrawerWebsite;
    this.imgGlovie = imgGlovie;
    this.imgHeader = imgHeader;
    this.imgNavigation = imgNavigation;
    this.imgShowCoverages = imgShowCoverages;
    this.imgShowMap = imgShowMap;
    this.imgShowMileage = imgShowMileage;
    this.imgShowOEM = imgShowOEM;
    this.imgShowService = imgShowService;
    this.imgShowSpinner = imgShowSpinner;
    this.imgSvices = imgSvices;
    this.imgUser = imgUser;
    this.imgVehicle = imgVehicle;
    this.imgdashBoardSalesChat = imgdashBoardSalesChat;
    this.layoutDashBoardGlovie = layoutDashBoardGlovie;
    this.layoutDashBoardRefferal = layoutDashBoardRefferal;
    this.layoutDashboardReferralChat = layoutDashboardReferralChat;
    this.layoutDashboardUserInfo = layoutDashboardUserInfo;
    this.layoutDrawerCall = layoutDrawerCall;
    this.layoutDrawerChat = layoutDrawerChat;
    this.layoutDrawerEmail = layoutDrawerEmail;
    this.layoutDrawerSchedule = layoutDrawerSchedule;
    this.layoutDrawerWebsite = layoutDrawerWebsite;
    this.layoutExpired = layoutExpired;
    this.layoutLinksBtn = layoutLinksBtn;
    this.layoutSalesPersonChat = layoutSalesPersonChat;
    this.layoutService = layoutService;
    this.layoutdashBoard = layoutdashBoard;
    this.servicesSpinner = servicesSpinner;
    this.textView69 = textView69;
    this.textView71 = textView71;
    this.titles = titles;
    this.tvCoverages = tvCoverages;
    this.tvDashBaordSalesText = tvDashBaordSalesText;
    this.tvDashBoardAppName = tvDashBoardAppName;
    this.tvDashBoardSalesChat = tvDashBoardSalesChat;
    this.tvDashBoardSalesName = tvDashBoardSalesName;
    this.tvEXpired = tvEXpired;
    this.tvFstName = tvFstName;
    this.tvGlovie = tvGlovie;
    this.tvLstName = tvLstName;
    this.tvMileage = tvMileage;
    this.tvNextService = tvNextService;
    this.tvOEM = tvOEM;
    this.viewPager = viewPager;
    this.webViewDashBaord = webViewDashBaord;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat. Callers get the layout type
   * without casting, and that type is guaranteed by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The inflated root has no parent to resolve its layout
   * parameters against, so the caller must add it to a container itself, or use it as a content
   * view.
   */
  @NonNull
  public static DrawerRv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is nullable. When attachToParent is true, though, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static DrawerRv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind would then search
    // the wrong view. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.drawer_rv_1, parent, false);
    if (attachToParent) {
      // Attaching separately keeps root pointing at the inflated layout itself. addView with no
      // index appends it after any children the parent already has.
      parent.addView(root);
    }
    // Both inflate paths end here, so the same lookups and the same missing-view failure apply
    // whether or not the view was attached.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, such as an activity's content view. rootView must be
   * a LinearLayoutCompat; that cast runs only after all lookups succeed, and a mismatch throws
   * ClassCastException rather than NullPointerException.
   */
  @NonNull
  public static DrawerRv1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The id
    // variable always holds the id tried last. For example, if cl_Coverages is found and
    // cl_NextService is not, id equals R.id.cl_NextService when the break happens, and that is the
    // name reported.
    missingId: {
      id = R.id.cl_Coverages;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // nothing has that id. The result is assigned to the declared local type, so a view with the
      // right id but an incompatible class throws ClassCastException here instead of returning
      // null.
      ConstraintLayout clCoverages = ViewBindings.findChildViewById(rootView, id);
      if (clCoverages == null) {
        // Skips every remaining lookup. Only the first missing id is ever reported, so after
        // restoring one missing view, the next run may stop at a later one.
        break missingId;
      }

      id = R.id.cl_NextService;
      ConstraintLayout clNextService = ViewBindings.findChildViewById(rootView, id);
      if (clNextService == null) {
        break missingId;
      }

      id = R.id.cl_Oem;
      ConstraintLayout clOem = ViewBindings.findChildViewById(rootView, id);
      if (clOem == null) {
        break missingId;
      }

      id = R.id.cv_AdminChat;
      CardView cvAdminChat = ViewBindings.findChildViewById(rootView, id);
      if (cvAdminChat == null) {
        break missingId;
      }

      id = R.id.cv_Dashboard_Expired;
      CardView cvDashboardExpired = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardExpired == null) {
        break missingId;
      }

      id = R.id.cv_Dashboard_layoutCoverages;
      CardView cvDashboardLayoutCoverages = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardLayoutCoverages == null) {
        break missingId;
      }

      id = R.id.cv_Dashboard_layoutLinksBtn;
      CardView cvDashboardLayoutLinksBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardLayoutLinksBtn == null) {
        break missingId;
      }

      id = R.id.cv_Dashboard_layoutNextService;
      CardView cvDashboardLayoutNextService = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardLayoutNextService == null) {
        break missingId;
      }

      id = R.id.cv_Dashboard_layoutOEM;
      CardView cvDashboardLayoutOEM = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardLayoutOEM == null) {
        break missingId;
      }

      id = R.id.cv_Dashboard_ReferralChat;
      CardView cvDashboardReferralChat = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardReferralChat == null) {
        break missingId;
      }

      id = R.id.cv_Dashboard_UserInfo;
      CardView cvDashboardUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardUserInfo == null) {
        break missingId;
      }

      id = R.id.cvNavigation;
      CardView cvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (cvNavigation == null) {
        break missingId;
      }

      id = R.id.imgDrawer_Call;
      ImageView imgDrawerCall = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerCall == null) {
        break missingId;
      }

      id = R.id.imgDrawer_Chat;
      ImageView imgDrawerChat = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerChat == null) {
        break missingId;
      }

      id = R.id.imgDrawer_Email;
      ImageView imgDrawerEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerEmail == null) {
        break missingId;
      }

      id = R.id.imgDrawer_Schedule;
      ImageView imgDrawerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerSchedule == null) {
        break missingId;
      }

      id = R.id.imgDrawer_Website;
      ImageView imgDrawerWebsite = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawerWebsite == null) {
        break missingId;
      }

      id = R.id.img_glovie;
      ImageView imgGlovie = ViewBindings.findChildViewById(rootView, id);
      if (imgGlovie == null) {
        break missingId;
      }

      id = R.id.img_Header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.imgNavigation;
      ImageView imgNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigation == null) {
        break missingId;
      }

      id = R.id.imgShow_Coverages;
      ImageView imgShowCoverages = ViewBindings.findChildViewById(rootView, id);
      if (imgShowCoverages == null) {
        break missingId;
      }

      id = R.id.imgShow_Map;
      // Needs a CircleImageView, not a plain ImageView, under imgShow_Map. The same applies at
      // img_User, imgVehicle and imgdashBoard_salesChat.
      CircleImageView imgShowMap = ViewBindings.findChildViewById(rootView, id);
      if (imgShowMap == null) {
        break missingId;
      }

      id = R.id.imgShow_Mileage;
      ImageView imgShowMileage = ViewBindings.findChildViewById(rootView, id);
      if (imgShowMileage == null) {
        break missingId;
      }

      id = R.id.imgShow_OEM;
      ImageView imgShowOEM = ViewBindings.findChildViewById(rootView, id);
      if (imgShowOEM == null) {
        break missingId;
      }

      id = R.id.imgShow_Service;
      ImageView imgShowService = ViewBindings.findChildViewById(rootView, id);
      if (imgShowService == null) {
        break missingId;
      }

      id = R.id.imgShow_Spinner;
      ImageView imgShowSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imgShowSpinner == null) {
        break missingId;
      }

      id = R.id.img_Svices;
      ImageView imgSvices = ViewBindings.findChildViewById(rootView, id);
      if (imgSvices == null) {
        break missingId;
      }

      id = R.id.img_User;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.imgVehicle;
      CircleImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.imgdashBoard_salesChat;
      CircleImageView imgdashBoardSalesChat = ViewBindings.findChildViewById(rootView, id);
      if (imgdashBoardSalesChat == null) {
        break missingId;
      }

      id = R.id.layoutDashBoard_Glovie;
      LinearLayoutCompat layoutDashBoardGlovie = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashBoardGlovie == null) {
        break missingId;
      }

      id = R.id.layoutDashBoard_refferal;
      // One of two RelativeLayout lookups, the other being layoutSalesPerson_Chat. Changing either
      // container's class in the layout means changing this type and its field together.
      RelativeLayout layoutDashBoardRefferal = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashBoardRefferal == null) {
        break missingId;
      }

      id = R.id.layout_Dashboard_ReferralChat;
      LinearLayoutCompat layoutDashboardReferralChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashboardReferralChat == null) {
        break missingId;
      }

      id = R.id.layout_Dashboard_UserInfo;
      LinearLayoutCompat layoutDashboardUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDashboardUserInfo == null) {
        break missingId;
      }

      id = R.id.layoutDrawer_Call;
      LinearLayoutCompat layoutDrawerCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerCall == null) {
        break missingId;
      }

      id = R.id.layoutDrawer_Chat;
      LinearLayoutCompat layoutDrawerChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerChat == null) {
        break missingId;
      }

      id = R.id.layoutDrawer_Email;
      LinearLayoutCompat layoutDrawerEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerEmail == null) {
        break missingId;
      }

      id = R.id.layoutDrawer_Schedule;
      LinearLayoutCompat layoutDrawerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerSchedule == null) {
        break missingId;
      }

      id = R.id.layoutDrawer_Website;
      LinearLayoutCompat layoutDrawerWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawerWebsite == null) {
        break missingId;
      }

      id = R.id.layoutExpired;
      LinearLayoutCompat layoutExpired = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpired == null) {
        break missingId;
      }

      id = R.id.layoutLinksBtn;
      LinearLayoutCompat layoutLinksBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinksBtn == null) {
        break missingId;
      }

      id = R.id.layoutSalesPerson_Chat;
      RelativeLayout layoutSalesPersonChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSalesPersonChat == null) {
        break missingId;
      }

      id = R.id.layoutService;
      LinearLayoutCompat layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layoutdashBoard;
      LinearLayoutCompat layoutdashBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutdashBoard == null) {
        break missingId;
      }

      id = R.id.servicesSpinner;
      // The lookup result is assigned to the app's SpinnerSameItem type, so a layout that swapped
      // in a stock Spinner would fail here with ClassCastException.
      SpinnerSameItem servicesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (servicesSpinner == null) {
        break missingId;
      }

      id = R.id.textView69;
      // Lookups run in the field order, not in layout order. Which missing view gets reported
      // first depends on this sequence when several are absent.
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.titles;
      // Resolved like any other view. Neither the indicator nor the pager at the end of this
      // method is configured by bind; only their references are collected.
      CirclePageIndicator titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tv_Coverages;
      TextView tvCoverages = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverages == null) {
        break missingId;
      }

      id = R.id.tvDashBaordSalesText;
      TextView tvDashBaordSalesText = ViewBindings.findChildViewById(rootView, id);
      if (tvDashBaordSalesText == null) {
        break missingId;
      }

      id = R.id.tvDashBoardAppName;
      TextView tvDashBoardAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvDashBoardAppName == null) {
        break missingId;
      }

      id = R.id.tvDashBoard_SalesChat;
      TextView tvDashBoardSalesChat = ViewBindings.findChildViewById(rootView, id);
      if (tvDashBoardSalesChat == null) {
        break missingId;
      }

      id = R.id.tvDashBoard_SalesName;
      TextView tvDashBoardSalesName = ViewBindings.findChildViewById(rootView, id);
      if (tvDashBoardSalesName == null) {
        break missingId;
      }

      id = R.id.tvEXpired;
      TextView tvEXpired = ViewBindings.findChildViewById(rootView, id);
      if (tvEXpired == null) {
        break missingId;
      }

      id = R.id.tv_fstName;
      TextView tvFstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFstName == null) {
        break missingId;
      }

      id = R.id.tv_glovie;
      TextView tvGlovie = ViewBindings.findChildViewById(rootView, id);
      if (tvGlovie == null) {
        break missingId;
      }

      id = R.id.tv_LstName;
      TextView tvLstName = ViewBindings.findChildViewById(rootView, id);
      if (tvLstName == null) {
        break missingId;
      }

      id = R.id.tv_Mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_NextService;
      TextView tvNextService = ViewBindings.findChildViewById(rootView, id);
      if (tvNextService == null) {
        break missingId;
      }

      id = R.id.tv_OEM;
      TextView tvOEM = ViewBindings.findChildViewById(rootView, id);
      if (tvOEM == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Needs a CustomeViewPager under id viewPager. A layout that declared a plain ViewPager
      // would not pass this assignment.
      CustomeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView_DashBaord;
      // The last required lookup. Once this passes, every local holds a non-null view and control
      // falls through to construction.
      WebView webViewDashBaord = ViewBindings.findChildViewById(rootView, id);
      if (webViewDashBaord == null) {
        break missingId;
      }

      // Reached only when all 62 lookups return non-null. Only then is rootView cast, so a missing
      // descendant is reported before a wrong root type is.
      return new DrawerRv1Binding((LinearLayoutCompat) rootView, clCoverages, clNextService, clOem,
          cvAdminChat, cvDashboardExpired, cvDashboardLayoutCoverages, cvDashboardLayoutLinksBtn,
          cvDashboardLayoutNextService, cvDashboardLayoutOEM, cvDashboardReferralChat,
          cvDashboardUserInfo, cvNavigation, imgDrawerCall, imgDrawerChat, imgDrawerEmail,
          imgDrawerSchedule, imgDrawerWebsite, imgGlovie, imgHeader, imgNavigation,
          imgShowCoverages, imgShowMap, imgShowMileage, imgShowOEM, imgShowService, imgShowSpinner,
          imgSvices, imgUser, imgVehicle, imgdashBoardSalesChat, layoutDashBoardGlovie,
          layoutDashBoardRefferal, layoutDashboardReferralChat, layoutDashboardUserInfo,
          layoutDrawerCall, layoutDrawerChat, layoutDrawerEmail, layoutDrawerSchedule,
          layoutDrawerWebsite, layoutExpired, layoutLinksBtn, layoutSalesPersonChat, layoutService,
          layoutdashBoard, servicesSpinner, textView69, textView71, titles, tvCoverages,
          tvDashBaordSalesText, tvDashBoardAppName, tvDashBoardSalesChat, tvDashBoardSalesName,
          tvEXpired, tvFstName, tvGlovie, tvLstName, tvMileage, tvNextService, tvOEM, viewPager,
          webViewDashBaord);
    }
    // Reached only through a break. getResourceName returns the full name in package:type/entry
    // form, for example ending in id/tv_OEM when that view is absent, which is more readable than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither inflate overload can return a half-filled
    // binding. Callers that want to survive a missing view must catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
