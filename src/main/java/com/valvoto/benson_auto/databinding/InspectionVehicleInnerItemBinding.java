/*
 * Holds typed references to the R.layout.inspection_vehicle_inner_item views. These are three text
 * views for title, subtitle and count, a further text view, two radio buttons, two comment edit
 * texts and two inner ConstraintLayouts, plus the LinearLayoutCompat root. inflate creates the
 * tree and calls bind. bind checks ten child ids in a fixed order and constructs the binding only
 * when every one is found. Otherwise it throws with the first missing id's resource name, so no
 * caller holds a binding with a null field.
 */
package com.valvoto.benson_auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.benson_auto.R;

public final class InspectionVehicleInnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatEditText edtComment2;

  /**
   * Not searched for: bind stores the root here, so layout is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatRadioButton rbNo;

  @NonNull
  public final AppCompatRadioButton rbYes;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the single entry point and every field it receives has already been
   * null-checked.
   */
  private InspectionVehicleInnerItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatEditText edtComment,
      @NonNull AppCompatEditText edtComment2, @NonNull LinearLayoutCompat layout,
      @NonNull AppCompatRadioButton rbNo, @NonNull AppCompatRadioButton rbYes,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.clInput = clInput;
    this.clMain = clMain;
    this.edtComment = edtComment;
    this.edtComment2 = edtComment2;
    this.layout = layout;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvCount = tvCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionVehicleInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent: the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionVehicleInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's top view, which bind must receive. Attaching
    // is done separately only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.inspection_vehicle_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionVehicleInnerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the failed view. With several
    // views missing, the earliest in this sequence is the one reported.
    missingId: {
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      // Ids with underscores, such as cl_input, cl_main, edt_comment and edt_comment2, map to
      // camel-case fields by dropping the underscores.
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_comment2;
      AppCompatEditText edtComment2 = ViewBindings.findChildViewById(rootView, id);
      if (edtComment2 == null) {
        break missingId;
      }

      // Assigned between lookups but never fails the missing-view check. A root that is not a
      // LinearLayoutCompat throws ClassCastException here instead.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.rbNo;
      AppCompatRadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      AppCompatRadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point all ten lookups have succeeded. rootView appears both as the root and,
      // through layout, as a field.
      return new InspectionVehicleInnerItemBinding((LinearLayoutCompat) rootView, appCompatTextView5,
          clInput, clMain, edtComment, edtComment2, layout, rbNo, rbYes, tvCount, tvSubTitle,
          tvTitle);
    }
    // getResourceName converts the stored id to package:type/name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
