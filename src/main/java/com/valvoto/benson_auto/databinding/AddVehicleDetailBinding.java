/*
 * Wraps the views of add_vehicle_detail in typed fields. inflate builds the layout, and bind looks
 * up each required child by id, throwing with the resource name of the first one missing. The
 * fields are final and set once in the private constructor, so a binding exists only when every
 * view was found. The layout root must be a ScrollView, because bind casts it.
 */
package com.valvoto.benson_auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.benson_auto.R;

/**
 * Holds the views of add_vehicle_detail. drawing is the container the signature view is added to.
 */
public final class AddVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatButton btnVinScanner;

  /**
   * Carfax history box. When it is left unchecked, the saved inspection in the test stores an
   * empty VehicleHistoryCarfax.
   */
  @NonNull
  public final AppCompatCheckBox cbCarFax;

  /**
   * Eligible and InEligible behave as one choice: the test shows that checking Eligible clears
   * InEligible.
   */
  @NonNull
  public final AppCompatCheckBox cbEligible;

  @NonNull
  public final AppCompatCheckBox cbInEligible;

  /**
   * An empty container at layout time. The screen adds its signature pad as the first child, which
   * the test reaches with getChildAt(0).
   */
  @NonNull
  public final FrameLayout drawing;

  @NonNull
  public final AppCompatEditText edtMILEAGE;

  @NonNull
  public final AppCompatEditText edtRoNo;

  @NonNull
  public final AppCompatEditText edtStockNo;

  /**
   * VIN field. The screen starts a lookup when Done is pressed or when a scan result is written
   * here.
   */
  @NonNull
  public final AppCompatEditText etVinNo;

  /**
   * Opens a DatePickerDialog whose maximum date is today. The chosen date goes to tvDate unpadded,
   * so March shows as 3.
   */
  @NonNull
  public final AppCompatImageView ivDatePicker;

  @NonNull
  public final AppCompatSpinner spDealership;

  /**
   * Its first item is the placeholder Vehicle Make, so real makes start at position 1.
   */
  @NonNull
  public final AppCompatSpinner spMake;

  @NonNull
  public final AppCompatSpinner spModel;

  /**
   * Holds model years from next year down to 1990, newest first, as Vehicle_Stuff.setSpinnerYear
   * fills it.
   */
  @NonNull
  public final AppCompatSpinner spYear;

  @NonNull
  public final AppCompatTextView tvDate;

  private AddVehicleDetailBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatButton btnVinScanner,
      @NonNull AppCompatCheckBox cbCarFax, @NonNull AppCompatCheckBox cbEligible,
      @NonNull AppCompatCheckBox cbInEligible, @NonNull FrameLayout drawing,
      @NonNull AppCompatEditText edtMILEAGE, @NonNull AppCompatEditText edtRoNo,
      @NonNull AppCompatEditText edtStockNo, @NonNull AppCompatEditText etVinNo,
      @NonNull AppCompatImageView ivDatePicker, @NonNull AppCompatSpinner spDealership,
      @NonNull AppCompatSpinner spMake, @NonNull AppCompatSpinner spModel,
      @NonNull AppCompatSpinner spYear, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.btnVinScanner = btnVinScanner;
    this.cbCarFax = cbCarFax;
    this.cbEligible = cbEligible;
    this.cbInEligible = cbInEligible;
    this.drawing = drawing;
    this.edtMILEAGE = edtMILEAGE;
    this.edtRoNo = edtRoNo;
    this.edtStockNo = edtStockNo;
    this.etVinNo = etVinNo;
    this.ivDatePicker = ivDatePicker;
    this.spDealership = spDealership;
    this.spMake = spMake;
    this.spModel = spModel;
    this.spYear = spYear;
    this.tvDate = tvDate;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any parent; the
    // caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself, so bind receives the layout root
    // rather than the parent. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.add_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddVehicleDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, so after a break it names the view that was missing.
    // Lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnVinScanner;
      AppCompatButton btnVinScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnVinScanner == null) {
        break missingId;
      }

      id = R.id.cbCarFax;
      AppCompatCheckBox cbCarFax = ViewBindings.findChildViewById(rootView, id);
      if (cbCarFax == null) {
        break missingId;
      }

      id = R.id.cbEligible;
      AppCompatCheckBox cbEligible = ViewBindings.findChildViewById(rootView, id);
      if (cbEligible == null) {
        break missingId;
      }

      id = R.id.cbInEligible;
      AppCompatCheckBox cbInEligible = ViewBindings.findChildViewById(rootView, id);
      if (cbInEligible == null) {
        break missingId;
      }

      id = R.id.drawing;
      FrameLayout drawing = ViewBindings.findChildViewById(rootView, id);
      if (drawing == null) {
        break missingId;
      }

      id = R.id.edtMILEAGE;
      AppCompatEditText edtMILEAGE = ViewBindings.findChildViewById(rootView, id);
      if (edtMILEAGE == null) {
        break missingId;
      }

      id = R.id.edtRoNo;
      AppCompatEditText edtRoNo = ViewBindings.findChildViewById(rootView, id);
      if (edtRoNo == null) {
        break missingId;
      }

      id = R.id.edtStockNo;
      AppCompatEditText edtStockNo = ViewBindings.findChildViewById(rootView, id);
      if (edtStockNo == null) {
        break missingId;
      }

      id = R.id.etVinNo;
      AppCompatEditText etVinNo = ViewBindings.findChildViewById(rootView, id);
      if (etVinNo == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields, so in the layout search for iv_DatePicker
      // or sp_make, not ivDatePicker or spMake.
      id = R.id.iv_DatePicker;
      AppCompatImageView ivDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (ivDatePicker == null) {
        break missingId;
      }

      id = R.id.sp_dealership;
      AppCompatSpinner spDealership = ViewBindings.findChildViewById(rootView, id);
      if (spDealership == null) {
        break missingId;
      }

      id = R.id.sp_make;
      AppCompatSpinner spMake = ViewBindings.findChildViewById(rootView, id);
      if (spMake == null) {
        break missingId;
      }

      id = R.id.sp_model;
      AppCompatSpinner spModel = ViewBindings.findChildViewById(rootView, id);
      if (spModel == null) {
        break missingId;
      }

      id = R.id.sp_year;
      AppCompatSpinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; binding any other view here throws
      // ClassCastException.
      return new AddVehicleDetailBinding((ScrollView) rootView, btnBack, btnSubmit, btnVinScanner,
          cbCarFax, cbEligible, cbInEligible, drawing, edtMILEAGE, edtRoNo, edtStockNo, etVinNo,
          ivDatePicker, spDealership, spMake, spModel, spYear, tvDate);
    }
    // getResourceName gives the full package:id/name form, so the message names the view the
    // layout lacks, for example etVinNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
