package com.valvoto.benson_auto.Service_Plan;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.valvoto.benson_auto.ResellContract.PlanVehcileModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fills the vehicle spinners (models, model years) shared by the vehicle forms.
 */
public class Vehicle_Stuff {
    /** Oldest model year offered. */
    public static final int FIRST_YEAR = 1990;

    private final Activity activity;

    public Vehicle_Stuff(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows json[key] (items {"Model","ModelID"}) in the spinner; a missing key empties it.
     * makes is not needed: the server already sends only the models of one make.
     */
    public ArrayList<PlanVehcileModel> setSpinnerModel(String key, ArrayList<PlanVehcileModel> makes, Spinner spinner, JSONObject json) {
        ArrayList<PlanVehcileModel> models = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            PlanVehcileModel model = new PlanVehcileModel();
            model.setModel(item.optString("Model"));
            model.setModelID(item.optString("ModelID"));
            models.add(model);
        }
        setAdapter(spinner, models);
        return models;
    }

    /** Model years from next year down to FIRST_YEAR, newest first, into list (a new one if null). */
    public ArrayList<String> setSpinnerYear(ArrayList<String> list, Spinner spinner) {
        ArrayList<String> years = list == null ? new ArrayList<>() : list;
        years.clear();
        for (int year = Calendar.getInstance().get(Calendar.YEAR) + 1; year >= FIRST_YEAR; year--) {
            years.add(String.valueOf(year));
        }
        setAdapter(spinner, years);
        return years;
    }

    private <T> void setAdapter(Spinner spinner, List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}
