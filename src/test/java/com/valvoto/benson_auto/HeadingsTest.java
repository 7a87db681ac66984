/*
 * Drives the inspection headings and checklist screens against the stub server. rows waits until a
 * screen of the given class has a list with an adapter, lays it out and returns it; openHeadings
 * goes from the inspection list to one row's headings, and heading reads a heading row as name and
 * points. The first three tests walk list, headings and checklist and back, answer checklist rows
 * and press Next, then compare the stub server's last requests and stored answers with the counts
 * the headings show. The last test binds the heading adapters directly to check what a reused row
 * holder keeps.
 */
package com.valvoto.benson_auto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Adapter.InspectionDetailList_Adaptor;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Adapter.InspectionDetail_Adaptor;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Adapter.InspectionSubHeading_Adaptor;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.Model.InspectionDetailList;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionDetailList.VehicleInspectionDetail;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.InspectionList;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.VehicleInspection.VehicleInspection;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HeadingsTest {
    private Drawer_Admin activity;

    @Before
    public void setUp() {
        // listDetail is static and holds the checklist answers counted in the second test, so
        // clearing it keeps one test's answers out of another's count.
        InspectionDetailList_Adaptor.listDetail.clear();
    }

    @After
    public void tearDown() {
        AppRun.stop();
    }

    /** Waits for the screen of that class to show its rows, then returns its list. */
    private RecyclerView rows(Class<?> screen) {
        // Waits for the adapter, not only the class, since the fragment is shown before its list
        // reply arrives.
        AppRun.waitUntil(() -> screen.isInstance(AppRun.screen(activity))
                && ((RecyclerView) AppRun.screen(activity).getView().findViewById(R.id.rv)).getAdapter() != null);
        AppRun.layout(activity);
        return AppRun.screen(activity).getView().findViewById(R.id.rv);
    }

    private View row(RecyclerView rv, int position) {
        // The holder is null, and this throws NullPointerException, if that position was not laid
        // out; rows lays out before returning.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private RecyclerView openHeadings(int inspectionRow) {
        row(rows(InspectionList.class), inspectionRow).findViewById(R.id.btnInspection).performClick();
        return rows(VehicleInspection.class);
    }

    private String heading(RecyclerView rv, int position) {
        // e.g. "Exterior 3/3": the tvHeading text, a space, then the tvPoints text.
        return text(row(rv, position), R.id.tvHeading) + " " + text(row(rv, position), R.id.tvPoints);
    }

    private void back() {
        // Both down and up are sent, as with a real key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void headingsShowTheirPointsAndOpenTheirChecklist() throws Exception {
        activity = AppRun.start();
        activity.findViewById(R.id.btnInspectionList).performClick();
        RecyclerView rv = openHeadings(1);
        // Row 1 of the list is inspection 1002, and the headings request must carry that id.
        assertEquals("1002", AppRun.server.lastRequest("/v/18/inspection/headinglist").get("UserInspectionID"));
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("Exterior 3/3", heading(rv, 0));
        assertEquals("Interior 1/4", heading(rv, 1));

        row(rv, 1).performClick();
        RecyclerView checklist = rows(VehicleInspectionDetail.class);
        View screen = AppRun.screen(activity).getView();
        assertEquals("Interior", text(screen, R.id.tvTitle));
        // The checklist header shows the same: 4 points in all and 1 answered, and 1 of 4 is 25%,
        // shown both as text and as the progress value.
        assertEquals("4 POINTS", text(screen, R.id.tvTotalPoints));
        assertEquals("1-4 (25%)", text(screen, R.id.tvfillPoint));
        assertEquals(25, ((ProgressBar) screen.findViewById(R.id.pbar)).getProgress());
        View item = row(checklist, 0);
        // Checklist rows nest: a heading row holds its own rows in rv and its subheadings in
        // rvSub, and each subheading holds its rows in its own rv.
        View seats = row(item.findViewById(R.id.rv), 0);
        assertEquals("Seats and upholstery clean", text(seats, R.id.tvTitle));
        // Stored answers come back shown: the seats row was answered No, with its comment filled
        // in.
        assertTrue(((RadioButton) seats.findViewById(R.id.rbNo)).isChecked());
        assertEquals("Torn seat", text(seats, R.id.edt_comment));
        View sub = row(item.findViewById(R.id.rvSub), 0);
        assertEquals("Electronics", text(sub, R.id.tvSubHeading));
        assertEquals("Radio and infotainment work", text(row(sub.findViewById(R.id.rv), 0), R.id.tvTitle));

        screen.findViewById(R.id.btnBack).performClick();
        rv = rows(VehicleInspection.class);
        assertEquals("Exterior 3/3", heading(rv, 0));

        // The back key leaves the headings for the list, where row 0 is inspection 1001 with fewer
        // Exterior points answered.
        back();
        rv = openHeadings(0);
        assertEquals("1001", AppRun.server.lastRequest("/v/18/inspection/headinglist").get("UserInspectionID"));
        assertEquals("Exterior 2/3", heading(rv, 0));

        // After process death the class holds its first values again, and the screen comes back
        // from its saved arguments.
        VehicleInspection.strUserInspectionID = "strUserInspectionID";
        // recreate destroys and rebuilds the activity, and the headings screen must load
        // inspection 1001 again from its saved arguments.
        activity = AppRun.controller.recreate().get();
        assertEquals("Exterior 2/3", heading(rows(VehicleInspection.class), 0));
    }

    @Test
    public void nextSavesTheAnswersAndCountsThemInTheHeadings() throws Exception {
        activity = AppRun.start();
        activity.findViewById(R.id.btnInspectionList).performClick();
        RecyclerView rv = openHeadings(0);
        row(rv, 0).performClick();
        // Exterior's first row is already stored as Yes, so its Yes button comes back checked.
        assertTrue(((RadioButton) row(row(rows(VehicleInspectionDetail.class), 0).findViewById(R.id.rv), 0).findViewById(R.id.rbYes)).isChecked());
        back();
        rv = rows(VehicleInspection.class);
        // Mechanical starts with one of its three rows answered.
        assertEquals("Mechanical 1/3", heading(rv, 2));
        row(rv, 2).performClick();
        RecyclerView details = row(rows(VehicleInspectionDetail.class), 0).findViewById(R.id.rv);
        View next = AppRun.screen(activity).getView().findViewById(R.id.btnNext);

        next.performClick();
        // With no new answer, Next only shows a toast and nothing is posted.
        assertEquals("Data is Not Selected Yet!", AppRun.lastToast());
        assertNull(AppRun.server.lastRequest("/v/18/inspection/headingsave"));

        row(details, 1).findViewById(R.id.rbNo).performClick();
        // Row 0 is answered No and then Yes; the later answer replaces the earlier one, which the
        // size check below confirms.
        row(details, 0).findViewById(R.id.rbNo).performClick();
        row(details, 0).findViewById(R.id.rbYes).performClick();
        EditText comment = row(details, 1).findViewById(R.id.edt_comment);
        comment.setText("Worn pads");
        // Done on the keyboard commits each text, as a user would.
        comment.onEditorAction(EditorInfo.IME_ACTION_DONE);
        EditText depth = row(details, 2).findViewById(R.id.edt_comment2);
        // The depth field opens with the value already stored for row 303, which is then changed
        // to 7.
        assertEquals("6", depth.getText().toString());
        depth.setText("7");
        depth.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("one answer a row", 3, InspectionDetailList_Adaptor.listDetail.size());
        // Next posts heading 3 for inspection 1001, returns to the headings screen and reloads its
        // list.
        next.performClick();

        rv = rows(VehicleInspection.class);
        Map<String, String> saved = AppRun.server.lastRequest("/v/18/inspection/headingsave");
        assertEquals("1001", saved.get("UserInspectionID"));
        assertEquals("3", saved.get("MainHeadingID"));
        // Each stored answer is yes, no, comment: row 301 Yes with no comment, row 302 No with
        // "Worn pads", and row 303's comment is the new depth 7.
        assertArrayEquals(new String[]{"1", "0", ""}, AppRun.server.answer("1001", "301"));
        assertArrayEquals(new String[]{"0", "1", "Worn pads"}, AppRun.server.answer("1001", "302"));
        assertEquals("7", AppRun.server.answer("1001", "303")[2]);
        // All three rows now count, so Mechanical shows 3/3, and the headings were requested again
        // for 1001.
        assertEquals("Mechanical 3/3", heading(rv, 2));
        assertEquals("1001", AppRun.server.lastRequest("/v/18/inspection/headinglist").get("UserInspectionID"));
    }

    @Test
    public void aRefusedSaveShowsWhyAndKeepsTheAnswersForNext() throws Exception {
        activity = AppRun.start();
        activity.findViewById(R.id.btnInspectionList).performClick();
        row(openHeadings(0), 2).performClick();
        RecyclerView details = row(rows(VehicleInspectionDetail.class), 0).findViewById(R.id.rv);
        View screen = AppRun.screen(activity).getView();
        row(details, 1).findViewById(R.id.rbNo).performClick();
        // With an empty user_id the server refuses the save; its message appears as a toast and
        // the checklist stays open.
        AppRun.storePrefs("user_id", "");
        screen.findViewById(R.id.btnNext).performClick();
        AppRun.waitForServer(activity);
        assertEquals("role_id and user_id are required", AppRun.lastToast());
        assertTrue(AppRun.screen(activity) instanceof VehicleInspectionDetail);

        // With user_id restored, a second Next saves the No answer given before the refusal,
        // without the user answering again.
        AppRun.storePrefs("user_id", "7");
        screen.findViewById(R.id.btnNext).performClick();
        rows(VehicleInspection.class);
        assertArrayEquals(new String[]{"0", "1", ""}, AppRun.server.answer("1001", "302"));
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnHeadingsRows() {
        activity = Robolectric.buildActivity(Drawer_Admin.class).setup().get();
        // Gson reads this lenient JSON with unquoted names and single quotes; heading 1 has rows
        // and subheadings, heading 2 (Notes) has neither.
        List<InspectionDetailList.Inspection> headings = new Gson().fromJson("{InspectionList:["
                + "{ID:'1',Inspection:'Interior',Details:[{ID:'201',Inspection:'Seats'}],subheadings:["
                + "{ID:'21',Inspection:'Electronics',Details:[{ID:'211',Inspection:'Radio'}]},{ID:'22',Inspection:'Trunk',Details:[]}]},"
                + "{ID:'2',Inspection:'Notes',Details:[]}]}", InspectionDetailList.class).inspectionList;
        FrameLayout parent = new FrameLayout(activity);
        InspectionDetail_Adaptor headingRows = new InspectionDetail_Adaptor(activity, headings, null);
        InspectionDetail_Adaptor.ViewHolder heading = headingRows.onCreateViewHolder(parent, 0);
        headingRows.onBindViewHolder(heading, 0);
        // Binding heading 0 and then heading 1 into one holder mimics RecyclerView reusing it;
        // both nested lists must lose their adapters, so Interior's rows cannot show under Notes.
        headingRows.onBindViewHolder(heading, 1);
        assertNull(((RecyclerView) heading.itemView.findViewById(R.id.rv)).getAdapter());
        assertNull(((RecyclerView) heading.itemView.findViewById(R.id.rvSub)).getAdapter());

        InspectionSubHeading_Adaptor subRows = new InspectionSubHeading_Adaptor(activity, headings.get(0).subheadings, null);
        InspectionSubHeading_Adaptor.ViewHolder sub = subRows.onCreateViewHolder(parent, 0);
        subRows.onBindViewHolder(sub, 0);
        // Likewise, the Electronics holder rebound as Trunk, which has no rows, shows Trunk's
        // title and no row adapter.
        subRows.onBindViewHolder(sub, 1);
        assertEquals("Trunk", text(sub.itemView, R.id.tvSubHeading));
        assertNull(((RecyclerView) sub.itemView.findViewById(R.id.rv)).getAdapter());
    }
}
