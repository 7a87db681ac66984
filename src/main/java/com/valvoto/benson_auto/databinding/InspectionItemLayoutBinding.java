/*
 * Holds typed references to one R.layout.inspection_item_layout tree: two buttons, a guideline,
 * five text views and the root itself. inflate creates the tree and passes it to bind. bind looks
 * up each required child in a fixed order and constructs the instance only when all of them are
 * present; otherwise it throws with the name of the first id not found. The fields are final and
 * set once, so a binding always points at the single tree it was built from.
 */
package com.valvoto.benson_auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.benson_auto.R;

public final class InspectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnInspection;

  @NonNull
  public final Guideline guideline;

  /**
   * Not a looked-up child: bind assigns the root view here, so layout and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInspectionNo;

  @NonNull
  public final AppCompatTextView tvMakeModel;

  @NonNull
  public final AppCompatTextView tvTotalPoints;

  @NonNull
  public final AppCompatTextView tvVinNo;

  /**
   * Private, so every instance comes from bind with all ten references already checked.
   */
  private InspectionItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnInspection,
      @NonNull Guideline guideline, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvInspectionNo,
      @NonNull AppCompatTextView tvMakeModel, @NonNull AppCompatTextView tvTotalPoints,
      @NonNull AppCompatTextView tvVinNo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnInspection = btnInspection;
    this.guideline = guideline;
    this.layout = layout;
    this.tvDate = tvDate;
    this.tvInspectionNo = tvInspectionNo;
    this.tvMakeModel = tvMakeModel;
    this.tvTotalPoints = tvTotalPoints;
    this.tvVinNo = tvVinNo;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is this layout's own top view, which bind
    // needs. parent only provides layout params unless attachToParent adds it explicitly. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.inspection_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // That lets the code after the block report exactly one missing view: the first in this order.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnInspection;
      AppCompatButton btnInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnInspection == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Taken directly instead of searched for, because findChildViewById searches below rootView.
      // This step cannot trigger the missing-view path; a root that is not a LinearLayoutCompat
      // throws ClassCastException instead.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInspectionNo;
      AppCompatTextView tvInspectionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionNo == null) {
        break missingId;
      }

      id = R.id.tvMakeModel;
      AppCompatTextView tvMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeModel == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvVinNo;
      AppCompatTextView tvVinNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVinNo == null) {
        break missingId;
      }

      // rootView is passed as the root and, through layout, a second time as a field.
      return new InspectionItemLayoutBinding((LinearLayoutCompat) rootView, btnDelete, btnInspection,
          guideline, layout, tvDate, tvInspectionNo, tvMakeModel, tvTotalPoints, tvVinNo);
    }
    // Reached only through a break. getResourceName converts the int id to package:type/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
