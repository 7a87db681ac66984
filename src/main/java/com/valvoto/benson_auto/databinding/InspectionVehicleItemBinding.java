/*
 * Holds typed references to R.layout.inspection_vehicle_item: a ConstraintLayout root, a panel,
 * two RecyclerViews and two text views. inflate produces the tree and passes it to bind. bind
 * looks up five children in order and returns an instance only when all exist; otherwise it throws
 * naming the first missing id.
 */
package com.valvoto.benson_auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.benson_auto.R;

public final class InspectionVehicleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this with the root view itself, so layout and getRoot() are identical.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayoutCompat layoutPanel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final AppCompatTextView tvSubHeading;

  @NonNull
  public final AppCompatTextView tvTitle;

  private InspectionVehicleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull LinearLayoutCompat layoutPanel,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvSub,
      @NonNull AppCompatTextView tvSubHeading, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutPanel = layoutPanel;
    this.rv = rv;
    this.rvSub = rvSub;
    this.tvSubHeading = tvSubHeading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's top view. parent only lends layout params
    // unless attachToParent adds the view explicitly.
    View root = inflater.inflate(R.layout.inspection_vehicle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionVehicleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any search. A root of the wrong type throws ClassCastException,
      // not the missing-view exception.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layoutPanel;
      LinearLayoutCompat layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }

      // Other layouts use the id rv as well. findChildViewById searches only inside this rootView,
      // so that sharing does not mix up views between trees.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      AppCompatTextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new InspectionVehicleItemBinding((ConstraintLayout) rootView, layout, layoutPanel, rv,
          rvSub, tvSubHeading, tvTitle);
    }
    // id still holds the first id that was not found; getResourceName makes it readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
