/*
 * Smoke run that starts the app through AppRun, checks that the first screen is the admin
 * dashboard and prints its view tree. It then taps the inspection-list button and prints the list
 * once its adapter is set. Only screen types are asserted; the printed text is for reading.
 */
package com.valvoto.benson_auto;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.benson_auto.AdminValvoTo.AdminDashBoard;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.InspectionList;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher and prints each screen it shows (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void launcherShowsDashboardWhoseButtonOpensTheInspectionList() throws Exception {
        Drawer_Admin activity = AppRun.start();
        assertTrue(AppRun.screen(activity) instanceof AdminDashBoard);
        AppRun.layout(activity);
        System.out.println("== Screen: admin dashboard (stub server " + AppRun.server.baseUrl() + ")\n" + AppRun.describe(activity.findViewById(R.id.container), ""));

        activity.findViewById(R.id.btnInspectionList).performClick();
        // Checked right after the click with no idle, so this passes only if the click itself
        // switches the screen.
        assertTrue(AppRun.screen(activity) instanceof InspectionList);
        RecyclerView rv = activity.findViewById(R.id.rv);
        AppRun.waitUntil(() -> rv.getAdapter() != null);
        AppRun.layout(activity);
        System.out.println("== Screen: inspection list\n" + AppRun.describe(activity.findViewById(R.id.container), ""));
    }
}
