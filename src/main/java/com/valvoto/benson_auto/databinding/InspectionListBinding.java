/*
 * Holds typed references to the views of R.layout.inspection_list: a text view, two buttons, a
 * MovableFloatingActionButton, a CircleImageView and a RecyclerView under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind. bind resolves the six children in declaration
 * order and throws, naming the first id it cannot find, before any instance exists. Callers
 * therefore never see a partly filled binding.
 */
package com.valvoto.benson_auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.benson_auto.AdminValvoTo.FloatingButton.MovableFloatingActionButton;
import com.valvoto.benson_auto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InspectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnBack;

  /**
   * Typed as MovableFloatingActionButton, so the view with id fab must be that class. Otherwise
   * the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MovableFloatingActionButton fab;

  /**
   * A CircleImageView from the de.hdodenhof library, looked up by the resource id iv_Add.
   */
  @NonNull
  public final CircleImageView ivAdd;

  @NonNull
  public final RecyclerView rv;

  private InspectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatButton btnBack, @NonNull MovableFloatingActionButton fab,
      @NonNull CircleImageView ivAdd, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.fab = fab;
    this.ivAdd = ivAdd;
    this.rv = rv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.inspection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the first missing view
    // for the message after the block.
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fab;
      MovableFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The id iv_Add maps to the field ivAdd: underscores are dropped and the following letter is
      // capitalised.
      id = R.id.iv_Add;
      CircleImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view whose root is not a
      // ConstraintLayout.
      return new InspectionListBinding((ConstraintLayout) rootView, appCompatTextView3, btnAdd,
          btnBack, fab, ivAdd, rv);
    }
    // getResourceName gives the readable package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
