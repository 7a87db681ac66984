/*
 * Checks the inspection finalize screen end to end against the stub server. openFinalize walks the
 * UI from the dashboard through the inspection list and the first inspection's headings screen to
 * Inspection_Condition, keeping the inspection number shown in that row as id. Two tests fill in
 * or leave empty the twelve spinners and eleven text fields, submit, and compare what the stub
 * server stored and the PNG it received. The last test measures and taps a standalone
 * ColoringView.
 */
package com.valvoto.benson_auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.benson_auto.AdminValvoTo.Inspection.ColoringView.ColoringView;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionCondition.Inspection_Condition;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.InspectionList;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.VehicleInspection;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FinalizeTest {
    /**
     * Order matters: the first test picks position 1 + i % 4, so index 0 gets position 1, index 1
     * position 2 and index 11 position 4.
     */
    private static final int[] SPINNERS = {R.id.spFrontBumper, R.id.spRearBumper, R.id.spLeftFrontBumber, R.id.spRightFrontBumber,
            R.id.spLeftRearBumber, R.id.spRightRearBumper, R.id.spHood, R.id.spTruckHatch, R.id.spWheels, R.id.spWindshield,
            R.id.spBackGlass, R.id.spWindowGlass};
    /**
     * Index 0 is the first field flagged when empty; index 10 gets "text 10", which is checked as
     * Notes.
     */
    private static final int[] FIELDS = {R.id.etVisualInspection, R.id.etFade, R.id.etColorMatchof, R.id.etExcessScratches,
            R.id.etOverspray, R.id.etHailDamage, R.id.etAcidRain, R.id.etChecking1, R.id.etChecking2, R.id.etChecking3, R.id.etNotes};
    /**
     * The path the stub records requests under; a null last request means the app never posted
     * there.
     */
    private static final String FINALIZE = "/v/18/inspection/finalizeinspection";
    private Drawer_Admin activity;
    /**
     * The inspection number read from the first list row; used to query the stub server and to
     * check the arguments of the screen that Back returns to.
     */
    private String id;

    @After
    public void tearDown() {
        AppRun.stop();
    }

    /** Dashboard → list → a row's Inspection → Finalize. */
    private View openFinalize() throws Exception {
        activity = AppRun.start();
        activity.findViewById(R.id.btnInspectionList).performClick();
        // Layout is redone on every poll because rows appear only once the RecyclerView is
        // measured after the list reply arrives.
        AppRun.waitUntil(() -> {
            AppRun.layout(activity);
            RecyclerView rv = activity.findViewById(R.id.rv);
            return rv != null && rv.getChildCount() > 0;
        });
        View row = ((RecyclerView) activity.findViewById(R.id.rv)).getChildAt(0);
        id = ((TextView) row.findViewById(R.id.tvInspectionNo)).getText().toString();
        row.findViewById(R.id.btnInspection).performClick();
        assertTrue(AppRun.screen(activity) instanceof VehicleInspection);
        // The headings request has to finish before Finalize is clicked.
        AppRun.waitForServer(activity);
        activity.findViewById(R.id.btnFinalize).performClick();
        assertTrue(AppRun.screen(activity) instanceof Inspection_Condition);
        // ColoringView needs a size before its centre can be tapped.
        AppRun.layout(activity);
        return AppRun.screen(activity).getView();
    }

    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time make a tap; x and y are in view pixels.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void finalizeSendsConditionAndColouredDiagram() throws Exception {
        View root = openFinalize();
        ColoringView diagram = root.findViewById(R.id.coloringView);
        List<Integer> fills = new ArrayList<>();
        diagram.setOnFillColorListener(fills::add);
        // The view's centre maps to the image's centre, pixel (100, 50), which lies inside the
        // shape, so exactly one RED fill is reported.
        tap(diagram, diagram.getWidth() / 2f, diagram.getHeight() / 2f);
        assertEquals(List.of(Color.RED), fills);
        // Spinner positions 1, 2 and 4 come back as Good, Fair and Damaged in the stored record
        // below.
        for (int i = 0; i < SPINNERS.length; i++) ((Spinner) root.findViewById(SPINNERS[i])).setSelection(1 + i % 4);
        for (int i = 0; i < FIELDS.length; i++) ((EditText) root.findViewById(FIELDS[i])).setText("text " + i);
        root.findViewById(R.id.btnSubmit).performClick();
        AppRun.waitUntil(() -> AppRun.screen(activity) instanceof InspectionList);
        assertEquals("Inspection finalized", AppRun.lastToast());

        Map<String, String> stored = AppRun.server.inspection(id);
        assertEquals("Finalized", stored.get("InspectionStatus"));
        assertEquals("Good", stored.get("FrontBumper"));
        assertEquals("Fair", stored.get("RearBumper"));
        assertEquals("Damaged", stored.get("WindowGlass"));
        assertEquals("text 0", stored.get("VisualInspection"));
        assertEquals("text 10", stored.get("Notes"));
        // The uploaded diagram must decode as a 200-pixel-wide PNG with a RED centre and a pixel
        // (4, 4) of alpha 0; the unsigned shift keeps only the alpha byte of the ARGB value.
        BufferedImage png = ImageIO.read(new ByteArrayInputStream(AppRun.server.lastImage(id)));
        assertEquals(200, png.getWidth());
        assertEquals(Color.RED, png.getRGB(100, 50));
        assertEquals(0, png.getRGB(4, 4) >>> 24);
    }

    @Test
    public void emptyValuesAreFlaggedNothingIsSentAndBackReturns() throws Exception {
        View root = openFinalize();
        EditText first = root.findViewById(FIELDS[0]), second = root.findViewById(FIELDS[1]), third = root.findViewById(FIELDS[2]);
        // With every input empty, the spinners are checked first, giving the toast, and the first
        // empty field gets the error.
        root.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Select Spinner Data", AppRun.lastToast());
        assertEquals("Type Here...", first.getError().toString());

        first.setText("a");
        second.setText("b");
        // Filling the first two fields clears their errors and moves the error and focus to the
        // third, the next empty field.
        root.findViewById(R.id.btnSubmit).performClick();
        assertNull(first.getError());
        assertNull(second.getError());
        assertEquals("Type Here...", third.getError().toString());
        assertTrue(third.hasFocus());
        // Idling lets any queued request run before the check that none reached the server.
        AppRun.idle();
        assertNull(AppRun.server.lastRequest(FINALIZE));

        // The Back button and the system back key must both return to VehicleInspection with the
        // same inspection id in its arguments.
        root.findViewById(R.id.btnBack).performClick();
        assertEquals(id, AppRun.screen(activity).getArguments().getString(VehicleInspection.strUserInspectionID));
        activity.findViewById(R.id.btnFinalize).performClick();
        assertTrue(AppRun.screen(activity) instanceof Inspection_Condition);
        // A down event alone is enough here for the activity to go back.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(AppRun.screen(activity) instanceof VehicleInspection);
        assertEquals(id, AppRun.screen(activity).getArguments().getString(VehicleInspection.strUserInspectionID));
    }

    @Test
    public void tapFillsTheShapeAndRefusesTheSurround() {
        ColoringView diagram = new ColoringView(RuntimeEnvironment.getApplication(), null);
        diagram.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        diagram.layout(0, 0, 400, 200); // the 200x100 image at scale 2
        // The bitmap the fill paints into, so pixels can be read back in image coordinates.
        Bitmap image = diagram.drawImage.getImage();
        List<Integer> fills = new ArrayList<>();
        diagram.setOnFillColorListener(fills::add);

        tap(diagram, 4, 4); // transparent surround, pixel (2, 2)
        // A tap on a transparent pixel reports no fill and leaves the shape's pixel unchanged.
        assertEquals(0, fills.size());
        assertEquals(0xFFE0E0E0, image.getPixel(100, 50));

        tap(diagram, 40, 120); // inside the shape, pixel (20, 60)
        assertEquals(List.of(Color.RED), fills);
        // These checks bound the fill: (10, 10) and (189, 89) turn RED, while their neighbours (9,
        // 10) and (190, 89) and the surround pixel (2, 2) stay fully transparent, so the fill
        // stops at the shape's edge.
        assertEquals(Color.RED, image.getPixel(10, 10));
        assertEquals(Color.RED, image.getPixel(189, 89));
        assertEquals(0, Color.alpha(image.getPixel(9, 10)));
        assertEquals(0, Color.alpha(image.getPixel(190, 89)));
        assertEquals(0, Color.alpha(image.getPixel(2, 2)));
    }
}
