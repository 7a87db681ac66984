/*
 * Builds one text of service names from two arguments: a boolean array of choices and the service
 * list, matched by index, with one name per line.
 */
package com.valvoto.benson_auto.Service_Schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valvoto.benson_auto.R;

import java.util.ArrayList;

/**
 * Shows the services chosen for gifting, one name a line, from the arguments Is_GiftService sets.
 */
public class Gift_Services extends Fragment {

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gift_services, container, false);
        Bundle bundle = getArguments();
        boolean[] selected = bundle.getBooleanArray("servcieboolean");
        ArrayList<ServiceModel> services = (ArrayList<ServiceModel>) bundle.getSerializable("service_arraylist");
        StringBuilder names = new StringBuilder();
        // The loop stops at the shorter of the two, so a length mismatch drops the extra entries
        // instead of failing. For example, choices true, false, true with names A, B, C show A and
        // C on two lines.
        for (int i = 0; i < selected.length && i < services.size(); i++) {
            if (selected[i]) {
                // A line break goes only between names, never before the first.
                names.append(names.length() > 0 ? "\n" : "").append(services.get(i).getServiceName());
            }
        }
        ((TextView) view.findViewById(R.id.tvServices)).setText(names);
        return view;
    }
}
