/*
 * Holds typed references to the views of R.layout.inspection_dialogue: two buttons, a progress bar
 * and a message text view. The inflate overloads build the view tree and pass it to bind. bind
 * resolves every required child once, in a fixed order. It either returns an instance whose fields
 * are all non-null or throws an exception naming the first id it could not find.
 */
package com.valvoto.benson_auto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvoto.benson_auto.R;

public final class InspectionDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelInspection;

  @NonNull
  public final Button btnContinueInspection;

  @NonNull
  public final ProgressBar pbInspectionDialogue;

  @NonNull
  public final TextView tvInspectionMsg;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null.
   */
  private InspectionDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelInspection, @NonNull Button btnContinueInspection,
      @NonNull ProgressBar pbInspectionDialogue, @NonNull TextView tvInspectionMsg) {
    this.rootView = rootView;
    this.btnCancelInspection = btnCancelInspection;
    this.btnContinueInspection = btnContinueInspection;
    this.pbInspectionDialogue = pbInspectionDialogue;
    this.tvInspectionMsg = tvInspectionMsg;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent gives the root no container layout params, and the caller
    // attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // parent, while parent still supplies layout params. Attaching is done explicitly below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inspection_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionDialogueBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a child is missing, the break leaves id
    // holding that view's id. If several are missing, the first one in this order is reported.
    missingId: {
      id = R.id.btnCancel_Inspection;
      Button btnCancelInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelInspection == null) {
        break missingId;
      }

      id = R.id.btnContinue_Inspection;
      Button btnContinueInspection = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueInspection == null) {
        break missingId;
      }

      id = R.id.pbInspectionDialogue;
      ProgressBar pbInspectionDialogue = ViewBindings.findChildViewById(rootView, id);
      if (pbInspectionDialogue == null) {
        break missingId;
      }

      id = R.id.tvInspectionMsg;
      TextView tvInspectionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed the root of another layout.
      return new InspectionDialogueBinding((LinearLayout) rootView, btnCancelInspection,
          btnContinueInspection, pbInspectionDialogue, tvInspectionMsg);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
