package com.valvoto.benson_auto.Service_Plan;

import android.app.Activity;
import android.widget.Toast;

import com.valvoto.benson_auto.Prefrences.Prefs_Operation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks the customer's stored service plan: pref PLAN_CANCELLED ("1" = cancelled) and
 * PLAN_EXPIRY_DATE (yyyy-MM-dd, the last day the plan is valid).
 */
public class Service_Status {
    public static final String PLAN_CANCELLED = "PlanCancelled";
    public static final String PLAN_EXPIRY_DATE = "PlanExpiryDate";
    Activity activity;

    public Service_Status(Activity activity) {
        this.activity = activity;
    }

    // True, and the user is told why, when the plan is cancelled, expired or none is stored.
    public boolean isService_Cancel_Expired() {
        String msg = null;
        if ("1".equals(Prefs_Operation.readPrefs(PLAN_CANCELLED, "0"))) {
            msg = "Your service plan is cancelled";
        } else {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                format.setLenient(false);
                Date expiry = format.parse(Prefs_Operation.readPrefs(PLAN_EXPIRY_DATE, ""));
                if (expiry.before(format.parse(format.format(new Date())))) {
                    msg = "Your service plan has expired";
                }
            } catch (ParseException e) {
                msg = "No active service plan found";
            }
        }
        if (msg == null) {
            return false;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
        return true;
    }
}
