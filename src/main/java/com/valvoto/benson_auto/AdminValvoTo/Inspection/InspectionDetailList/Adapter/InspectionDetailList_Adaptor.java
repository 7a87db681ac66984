/*
 * Binds the leaf rows of an inspection checklist and records each answer. IsInputField decides the
 * row type: a yes/no question with a comment box, or a free-text input. When a radio button
 * changes, or Done is pressed on a non-blank comment, the row's yes, no and comment values go back
 * into the bound list item and into the static listDetail, one Detail per row id. Because
 * listDetail is static, every instance of this adapter adds to the same collection, including the
 * ones built for each heading and subheading.
 */
package com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Model.Detail;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Model.InspectionDetailList;
import com.valvoto.benson_auto.DrawerStuff.Keyboard_Close;
import com.valvoto.benson_auto.Item_Interface.CommonStuffInterface;
import com.valvoto.benson_auto.LogCalls.LogCalls_Debug;
import com.valvoto.benson_auto.R;

import java.util.ArrayList;
import java.util.List;

public class InspectionDetailList_Adaptor extends RecyclerView.Adapter<InspectionDetailList_Adaptor.ViewHolder> {
    /**
     * Row last acted on. The listeners set it just before setDatafromEdittext or the
     * checked-change handler read it as an index into arr_Notify.
     */
    public int pos;
    /**
     * Nothing in this class clears it, so entries outlive the adapter that wrote them.
     */
    public static final ArrayList<Detail> listDetail = new ArrayList<>();
    /**
     * Last written answer flags, held as "1" or "0". All rows of this adapter share them, and each
     * change overwrites them before they are copied into the row and listDetail.
     */
    private String stryes = "0", strno = "0";

    private Context activity;
    private List<InspectionDetailList.Detail> arr_Notify = null;
    private CommonStuffInterface stuffInterface;

    public InspectionDetailList_Adaptor(Context act,
                                        List<InspectionDetailList.Detail> arr_Notify,
                                        CommonStuffInterface stuffInterface) {
        this.activity = act;
        this.arr_Notify = arr_Notify;
        this.stuffInterface = stuffInterface;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // LayoutInflater: takes ID from layout defined in XML.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inspection_vehicle_inner_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            // Input rows show only clInput, with its subtitle and text. Any other value shows the
            // question block with title, comment, number and radio answer. IsInputField must not
            // be null, because equals is called on it; a null sends the bind to the catch.
            if (arr_Notify.get(position).IsInputField.equals("1")) {
                holder.clMain.setVisibility(View.GONE);
                holder.clInput.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setText(arr_Notify.get(position).inspection);
                holder.edt_Comment2.setText(arr_Notify.get(position).InputFieldText);
            } else {
                holder.clMain.setVisibility(View.VISIBLE);
                holder.clInput.setVisibility(View.GONE);
                holder.tvTitle.setText(arr_Notify.get(position).inspection);
                holder.edt_Comment.setText(arr_Notify.get(position).comments);
                holder.tvCount.setText(arr_Notify.get(position).InspectionNo);
                // Checking a button here fires ViewHolder.onCheckedChanged when it changes the
                // button's state, because that listener is attached in the constructor, so binding
                // a saved answer also writes it into listDetail.
                if (arr_Notify.get(position).yes.equals("1")) {
                    holder.rbYes.setChecked(true);
                } else if (arr_Notify.get(position).no.equals("1")) {
                    holder.rbNo.setChecked(true);
                }
            }

            // Only the Done action with non-blank text closes the keyboard and saves the comment
            // with the current radio state, returning true to consume it; anything else returns
            // false so default handling runs. The cast needs the constructor's context to be an
            // Activity.
            holder.edt_Comment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (holder.edt_Comment.getText().toString().trim().length() > 0) {
                            new Keyboard_Close((Activity) activity).keyboard_Close_Down();
                            pos = position;
                            setDatafromEdittext(holder.rbYes.isChecked(), holder.rbNo.isChecked(), holder.edt_Comment.getText().toString());
                            return true;
                        }
                    }
                    return false;
                }
            });

            // Same flow for the input field; it passes the state of the radio buttons, which sit
            // in the hidden question block on input rows.
            holder.edt_Comment2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (holder.edt_Comment2.getText().toString().trim().length() > 0) {
                            new Keyboard_Close((Activity) activity).keyboard_Close_Down();
                            pos = position;
                            setDatafromEdittext(holder.rbYes.isChecked(), holder.rbNo.isChecked(), holder.edt_Comment2.getText().toString());
                            return true;
                        }
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: error " + e.getMessage());
        }
    }

    /**
     * Turns the two checked flags into "1"/"0", stores them with the comment for the row at pos,
     * and copies them onto the bound item so a rebind shows them. pos must be set first. Example:
     * Yes checked, No unchecked, comment "ok" gives Detail(id, "1", "0", "ok").
     */
    private void setDatafromEdittext(boolean yesChecked, boolean noChecked, String comment) {

        if (yesChecked) {
            stryes = "1";
        } else {
            stryes = "0";
        }

        if (noChecked) {
            strno = "1";
        } else {
            strno = "0";
        }

        // The entry that carries this row's id is replaced; a row without one gets a new entry.
        if (indexOf(arr_Notify.get(pos).id) >= 0) {
            listDetail.set(indexOf(arr_Notify.get(pos).id), new Detail(arr_Notify.get(pos).id, stryes, strno, comment));
        } else {
            listDetail.add(new Detail(arr_Notify.get(pos).id, stryes, strno, comment));
        }


        arr_Notify.get(pos).setYes(stryes);
        arr_Notify.get(pos).setNo(strno);
        arr_Notify.get(pos).setComments(comment);
    }

    /**
     * The index of the entry in listDetail that carries this row id, or -1.
     */
    private int indexOf(String id) {
        // Compares each stored id with equals and returns the first match, scanning the whole list
        // in the worst case.
        for (int i = 0; i < listDetail.size(); i++) {
            if (listDetail.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return arr_Notify.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder created for one row is only reused for
        // that same position.
        return position;
    }

    /**
     * Holds one row's views and handles its radio buttons; either button's change writes the row
     * and listDetail, taking the comment from edt_Comment.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        TextView tvTitle, tvSubTitle, tvCount;
        EditText edt_Comment, edt_Comment2;
        RadioButton rbNo, rbYes;

        ConstraintLayout clMain, clInput;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            tvCount = view.findViewById(R.id.tvCount);

            edt_Comment = view.findViewById(R.id.edt_comment);
            edt_Comment2 = view.findViewById(R.id.edt_comment2);
            rbNo = view.findViewById(R.id.rbNo);
            rbYes = view.findViewById(R.id.rbYes);
            clMain = view.findViewById(R.id.cl_main);
            clInput = view.findViewById(R.id.cl_input);

            rbYes.setOnCheckedChangeListener(this);
            rbNo.setOnCheckedChangeListener(this);

        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The holder's current adapter position, used below as the index into arr_Notify.
            pos = getAbsoluteAdapterPosition();

            int i = buttonView.getId();
            if (i == R.id.rbNo) {
                if (rbNo.isChecked()) {
                    clMain.setBackgroundColor(activity.getResources().getColor(R.color.lightgreensea));
                    // If Yes was checked, unchecking it fires this method for rbYes before strno
                    // is set; that nested call writes yes "0" with the old strno, and the write
                    // below then replaces it with no "1", yes "0".
                    rbYes.setChecked(false);
                    strno = "1";
                    stryes = "0";
                } else {
                    // Unchecking No clears only strno; stryes keeps what the last change left.
                    strno = "0";
                }

                LogCalls_Debug.d("json", stryes + " YES - No" + strno);
                arr_Notify.get(pos).setYes(stryes);
                arr_Notify.get(pos).setNo(strno);
                // The comment is whatever edt_Comment shows now, even if Done was never pressed.
                arr_Notify.get(pos).setComments(edt_Comment.getText().toString());

                if (indexOf(arr_Notify.get(pos).id) >= 0) {
                    listDetail.set(indexOf(arr_Notify.get(pos).id), new Detail(arr_Notify.get(pos).id, stryes, strno, edt_Comment.getText().toString()));
                } else {
                    listDetail.add(new Detail(arr_Notify.get(pos).id, stryes, strno, edt_Comment.getText().toString()));
                }

            } else if (i == R.id.rbYes) {
                if (rbYes.isChecked()) {
                    clMain.setBackgroundColor(activity.getResources().getColor(R.color.lightgreensea));
                    // Mirror of the No branch: the nested rbNo callback runs first, then this
                    // branch's write stores yes "1", no "0".
                    rbNo.setChecked(false);
                    stryes = "1";
                    strno = "0";
                } else {
                    stryes = "0";
                }
                LogCalls_Debug.d("json", stryes + " YES - No" + strno);

                arr_Notify.get(pos).setYes(stryes);
                arr_Notify.get(pos).setNo(strno);
                arr_Notify.get(pos).setComments(edt_Comment.getText().toString());

                if (indexOf(arr_Notify.get(pos).id) >= 0) {
                    listDetail.set(indexOf(arr_Notify.get(pos).id), new Detail(arr_Notify.get(pos).id, stryes, strno, edt_Comment.getText().toString()));
                } else {
                    listDetail.add(new Detail(arr_Notify.get(pos).id, stryes, strno, edt_Comment.getText().toString()));
                }
            }
        }
    }

}
