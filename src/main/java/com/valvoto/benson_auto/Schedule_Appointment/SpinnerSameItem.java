package com.valvoto.benson_auto.Schedule_Appointment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A Spinner whose listener also hears when the already selected item is selected again.
 */
public class SpinnerSameItem extends AppCompatSpinner {

    public SpinnerSameItem(Context context) {
        super(context);
    }

    public SpinnerSameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        reportSame(same, position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        reportSame(same, position);
    }

    // The Spinner itself stays silent when the position does not change.
    private void reportSame(boolean same, int position) {
        if (same && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
