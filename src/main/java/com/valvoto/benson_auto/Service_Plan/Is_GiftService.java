/*
 * Opens the gift-services fragment with the user's service choices when at least one is selected,
 * otherwise shows a toast asking for a selection, and does nothing if Service_Status reports
 * cancelled or expired.
 */
package com.valvoto.benson_auto.Service_Plan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.valvoto.benson_auto.Navigation_Drawer.Drawer;
import com.valvoto.benson_auto.Service_Schedule.Gift_Services;
import com.valvoto.benson_auto.Service_Schedule.ServiceModel;

import java.util.ArrayList;

public class Is_GiftService {
    Activity activity;

    //Opens the gift services screen for the selected services
    public Is_GiftService(Activity activity){
        this.activity=activity;
    }
    public void giftService(boolean[] selectedServices,ArrayList<ServiceModel> serviceModelArrayList){
        try {
            if (new Service_Status(activity).isService_Cancel_Expired()){
                return;
            }
            //Atleast one choice should be selected

            for (int i = 0; i < selectedServices.length; i++) {
                // Any single true entry is enough: the whole array and list are passed on, not
                // just index i, and the return stops a second fragment from opening.
                if (selectedServices[i] == true) {
                    Bundle bundle = new Bundle();
                    bundle.putBooleanArray("servcieboolean", selectedServices);
                    bundle.putSerializable("service_arraylist",serviceModelArrayList);
                    Gift_Services gift_services = new Gift_Services();
                    gift_services.setArguments(bundle);
                    ((Drawer) activity).getFragment(gift_services, -1);
                    return;
                }

            }
            // Reached only when no entry is true, including an empty array.
            Toast.makeText(activity,"Please select services for gifting",Toast.LENGTH_LONG).show();

        }catch (NullPointerException e){
            // A NullPointerException, such as from a null array, ends the call with no fragment
            // and no toast.
            return;
        }

    }
}
