/*
 * Covers code reached from the customer Drawer activity without the stub server. The first test
 * puts a plan state in shared preferences, calls Is_GiftService, and checks which toast or screen
 * each state leads to. The second reads the bundled state and province list as JSON. The third
 * inflates five view bindings and checks that their fields are bound.
 */
package com.valvoto.benson_auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.valvoto.benson_auto.Navigation_Drawer.Drawer;
import com.valvoto.benson_auto.Profile_VALVOTO.LoyaltyProgram.StatenCountry;
import com.valvoto.benson_auto.Service_Plan.Is_GiftService;
import com.valvoto.benson_auto.Service_Plan.Service_Status;
import com.valvoto.benson_auto.Service_Schedule.Gift_Services;
import com.valvoto.benson_auto.Service_Schedule.ServiceModel;
import com.valvoto.benson_auto.databinding.DrawerRv1Binding;
import com.valvoto.benson_auto.databinding.InspectionDialogueBinding;
import com.valvoto.benson_auto.databinding.InspectionSubHeadingBinding;
import com.valvoto.benson_auto.databinding.InspectionVehicleInnerItemBinding;
import com.valvoto.benson_auto.databinding.InspectionVehicleItemBinding;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GiftAndBindingsTest {

    /**
     * Formats now plus offset days as yyyy-MM-dd in the default time zone, e.g. day(-1) is
     * yesterday; the long literal makes offset * 86400000 a long product, so it cannot overflow
     * int.
     */
    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /**
     * Writes the cancelled flag and the expiry date under Service_Status's keys; these decide the
     * outcomes below.
     */
    private static void plan(String cancelled, String expiry) {
        AppRun.storePrefs(Service_Status.PLAN_CANCELLED, cancelled, Service_Status.PLAN_EXPIRY_DATE, expiry);
    }

    @Test
    public void giftServicesOpenOnlyForActivePlanWithChoice() {
        Drawer drawer = Robolectric.buildActivity(Drawer.class).setup().get();
        Is_GiftService gift = new Is_GiftService(drawer);
        ArrayList<ServiceModel> services = new ArrayList<>(Arrays.asList(
                new ServiceModel("Oil Change"), new ServiceModel("Tire Rotation"), new ServiceModel("Car Wash")));
        boolean[] chosen = {true, false, true};

        // Before any plan is stored, the service reports that there is no active plan.
        gift.giftService(chosen, services);
        assertEquals("No active service plan found", AppRun.lastToast());
        plan("0", "31/12/2099");
        // An expiry written in day/month/year form gets the same answer as no plan, not the answer
        // for a date far in the future.
        gift.giftService(chosen, services);
        assertEquals("No active service plan found", AppRun.lastToast());
        plan("0", day(-1));
        // An expiry of yesterday gives the expired message; a cancelled flag of "1" gives its own
        // message even with an expiry 30 days ahead.
        gift.giftService(chosen, services);
        assertEquals("Your service plan has expired", AppRun.lastToast());
        plan("1", day(30));
        gift.giftService(chosen, services);
        assertEquals("Your service plan is cancelled", AppRun.lastToast());
        // None of the refused cases opens a screen.
        assertNull(AppRun.screen(drawer));

        // An expiry of today still counts as active, so here only the empty selection stops the
        // gift.
        plan("0", day(0));
        gift.giftService(new boolean[3], services);
        assertEquals("Please select services for gifting", AppRun.lastToast());
        assertNull(AppRun.screen(drawer));

        // Only services whose flag is true are listed, in list order, one per line.
        gift.giftService(chosen, services);
        Fragment screen = AppRun.screen(drawer);
        assertTrue(screen instanceof Gift_Services);
        assertEquals("Oil Change\nCar Wash",
                ((TextView) screen.getView().findViewById(R.id.tvServices)).getText().toString());
    }

    @Test
    public void stateListHas64StatesAndProvinces() throws Exception {
        // The list comes as one JSON string with a statelist array, sorted so ALABAMA is first and
        // YUKON is last of the 64.
        String text = StatenCountry.getStrCountryList();
        JSONArray states = new JSONObject(text).getJSONArray("statelist");
        assertEquals(64, states.length());
        assertEquals("ALABAMA", states.getJSONObject(0).getString("StateTitle"));
        assertEquals("YUKON", states.getJSONObject(63).getString("StateTitle"));
        // A second call has to give equal text.
        assertEquals(text, StatenCountry.getStrCountryList());
    }

    @Test
    public void unusedBindingsInflateAndBindEveryView() {
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(Drawer.class).setup().get());
        DrawerRv1Binding drawer = DrawerRv1Binding.inflate(inflater);
        assertTrue(drawer.getRoot() instanceof LinearLayoutCompat);
        assertNotNull(drawer.titles);
        assertNotNull(drawer.viewPager);
        assertNotNull(drawer.webViewDashBaord);
        assertNotNull(drawer.imgShowMap);
        // Starts at -1, so a listener that never fires fails the check.
        int[] reported = {-1};
        drawer.servicesSpinner.setAdapter(new ArrayAdapter<>(inflater.getContext(),
                android.R.layout.simple_spinner_item, new String[]{"A", "B"}));
        drawer.servicesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { reported[0] = position; }
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        // Reselecting the current position must still report that position through the listener.
        drawer.servicesSpinner.setSelection(drawer.servicesSpinner.getSelectedItemPosition());
        assertEquals(0, reported[0]);

        InspectionDialogueBinding dialogue = InspectionDialogueBinding.inflate(inflater);
        assertTrue(dialogue.getRoot() instanceof LinearLayout);
        assertNotNull(dialogue.btnContinueInspection);
        assertNotNull(dialogue.pbInspectionDialogue);
        InspectionSubHeadingBinding sub = InspectionSubHeadingBinding.inflate(inflater);
        // In these three bindings, the root and the field named layout are the same view.
        assertSame(sub.getRoot(), sub.layout);
        assertNotNull(sub.rv);
        InspectionVehicleItemBinding item = InspectionVehicleItemBinding.inflate(inflater);
        assertSame(item.getRoot(), item.layout);
        assertNotNull(item.rvSub);
        InspectionVehicleInnerItemBinding inner = InspectionVehicleInnerItemBinding.inflate(inflater);
        assertSame(inner.getRoot(), inner.layout);
        assertNotNull(inner.rbYes);
        assertNotNull(inner.edtComment2);
    }
}
