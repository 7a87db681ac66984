/*
 * Gives typed access to the seven required views of vehicle_inspection_detail. bind looks each one
 * up under the root in field order and throws a NullPointerException naming the first one absent,
 * so a binding never holds a null view. inflate inflates detached and, when asked, adds the root
 * to the parent itself before binding.
 */
package com.valvoto.benson_auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.benson_auto.R;

/**
 * Holds the views of vehicle_inspection_detail: a heading's title, points and progress, its
 * checklist and the Back/Next buttons.
 */
public final class VehicleInspectionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalPoints;

  /**
   * Note the lower-case f in tvfillPoint; it must match the layout id exactly, next to
   * tvTotalPoints.
   */
  @NonNull
  public final AppCompatTextView tvfillPoint;

  private VehicleInspectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatButton btnNext,
      @NonNull ProgressBar pbar, @NonNull RecyclerView rv, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalPoints, @NonNull AppCompatTextView tvfillPoint) {
    // Private, so instances come only from bind, after every view has been checked.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.pbar = pbar;
    this.rv = rv;
    this.tvTitle = tvTitle;
    this.tvTotalPoints = tvTotalPoints;
    this.tvfillPoint = tvfillPoint;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against one; the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_inspection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInspectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds that view's id,
    // which skips the constructor.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      AppCompatTextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      id = R.id.tvfillPoint;
      AppCompatTextView tvfillPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvfillPoint == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new VehicleInspectionDetailBinding((ConstraintLayout) rootView, btnBack, btnNext,
          pbar, rv, tvTitle, tvTotalPoints, tvfillPoint);
    }
    // Turns the numeric id into its package:id/name form, so the error names the missing view, for
    // example tvfillPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
