/*
 * Robolectric tests that drive the admin drawer activity to its inspection list and check the
 * screen against the inspection rows AppRun.server reports. Every test calls openList first. It
 * starts the app, taps the dashboard's inspection-list button, waits until the RecyclerView has an
 * adapter and lays it out, and the row, text and deleteRow helpers then read the fields it set.
 * The tests cover row contents and both back paths, the delete confirmation with Close and Delete,
 * a delete of a record already removed on the server, and the support chat sheet's link and error
 * handling.
 */
package com.valvoto.benson_auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valvoto.benson_auto.AdminValvoTo.AdminDashBoard;
import com.valvoto.benson_auto.AdminValvoTo.Inspection.InspectionList.InspectionList;
import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InspectionListTest {
    /**
     * Filled in by openList; row and text read rv, so they only work after openList in the same
     * test.
     */
    private Drawer_Admin activity;
    private RecyclerView rv;

    @After
    public void tearDown() {
        // JUnit runs this after every test, failed ones included, so whatever AppRun.start began
        // is stopped before the next test calls it again.
        AppRun.stop();
    }

    private void openList() throws Exception {
        activity = AppRun.start();
        activity.findViewById(R.id.btnInspectionList).performClick();
        AppRun.idle();
        rv = activity.findViewById(R.id.rv);
        AppRun.waitUntil(() -> rv.getAdapter() != null);
        // RecyclerView creates view holders only during layout, and row() reads them, so without
        // this step findViewHolderForAdapterPosition would give null.
        AppRun.layout(activity);
    }

    /**
     * Works only for a position that has a laid-out view holder; for one off screen or before
     * layout the lookup gives null and .itemView throws NullPointerException.
     */
    private View row(int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The id must name a TextView inside the row: another view type throws ClassCastException and
     * a missing id throws NullPointerException.
     */
    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * button is a DialogInterface constant such as BUTTON_POSITIVE or BUTTON_NEGATIVE. The latest
     * dialog is read without idling, so the delete click must show it at once, and the title check
     * makes sure it is the delete confirmation.
     */
    private void deleteRow(int position, int button) {
        row(position).findViewById(R.id.btnDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete Inspection List", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(button).performClick();
        AppRun.idle();
    }

    @Test
    public void listShowsEveryInspectionOfTheServerAndBackOpensTheDashboard() throws Exception {
        openList();
        assertEquals(AppRun.server.inspections().size(), rv.getAdapter().getItemCount());
        Map<String, String> first = AppRun.server.inspections().get(0);
        View row = row(0);
        assertEquals(first.get("UserInspectionID"), text(row, R.id.tvInspectionNo));
        assertEquals(first.get("VIN"), text(row, R.id.tvVinNo));
        assertEquals("2012 Ford Focus", text(row, R.id.tvMakeModel));
        assertEquals(first.get("InspectionDate"), text(row, R.id.tvDate));
        // Points show as filled over total, e.g. FillPoints 3 and TotalPoints 10 give "3/10".
        assertEquals(first.get("FillPoints") + "/" + first.get("TotalPoints"), text(row, R.id.tvTotalPoints));
        // This test stores no chat preferences, and the chat button stays hidden; the chat test
        // stores them and expects it visible.
        assertEquals(View.GONE, activity.findViewById(R.id.fab).getVisibility());

        activity.findViewById(R.id.btnBack).performClick();
        assertTrue(AppRun.screen(activity) instanceof AdminDashBoard);

        activity.findViewById(R.id.btnInspectionList).performClick();
        AppRun.idle();
        // The back key goes to whichever view holds focus; if nothing is focused, findFocus gives
        // null and the test fails with NullPointerException.
        View list = activity.findViewById(R.id.rv).getRootView().findFocus();
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(AppRun.screen(activity) instanceof AdminDashBoard);
    }

    @Test
    public void deleteAsksFirstAndCloseKeepsTheRow() throws Exception {
        openList();
        int rows = rv.getAdapter().getItemCount();
        // Needs at least two inspections on the server; once the first row is deleted this id is
        // expected at position 0.
        String secondId = AppRun.server.inspections().get(1).get("UserInspectionID");

        deleteRow(0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(rows, rv.getAdapter().getItemCount());
        assertEquals(rows, AppRun.server.inspections().size());

        deleteRow(0, DialogInterface.BUTTON_POSITIVE);
        // The delete goes through the server, so the test polls until the adapter has one row
        // fewer (2 rows become 1) and then checks that the server lost the record too.
        AppRun.waitUntil(() -> rv.getAdapter().getItemCount() == rows - 1);
        assertEquals(rows - 1, AppRun.server.inspections().size());
        assertTrue(AppRun.lastToast().length() > 0);
        AppRun.layout(activity);
        assertEquals(secondId, text(row(0), R.id.tvInspectionNo));
    }

    @Test
    public void deleteRefusedByTheServerShowsItsMessageAndKeepsTheRow() throws Exception {
        openList();
        int rows = rv.getAdapter().getItemCount();
        String id = AppRun.server.inspections().get(0).get("UserInspectionID");
        // The record is deleted straight over HTTP before the app tries, so the app's delete for
        // the row it still shows is refused. setDoOutput(true) with a written body makes
        // HttpURLConnection send a POST.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppRun.server.baseUrl() + "/v/18/inspection/delete").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("GroupID=81&role_id=1&user_id=7&UserInspectionID=" + id).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());

        deleteRow(0, DialogInterface.BUTTON_POSITIVE);
        AppRun.waitUntil(() -> AppRun.lastToast() != null);
        // The row stays because the app keeps its list when the server refuses, even though the
        // record is already gone there.
        assertEquals(rows, rv.getAdapter().getItemCount());
    }

    /**
     * Minimal request for onReceivedError; mainFrame tells the client whether the page itself
     * failed or only a resource inside it.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private static WebResourceError error() {
        return new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "net::ERR_CONNECTION_REFUSED"; }
        };
    }

    @Test
    public void chatSheetLoadsTheAdminChatAndHandsOnPhoneAndMailLinks() throws Exception {
        AppRun.storePrefs("EnableSupportChatMobile", "1", "AdminChatURL", "http://127.0.0.1/chat");
        openList();
        View fab = activity.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        AppRun.idle();

        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        WebView webView = sheet.findViewById(R.id.webview);
        ShadowWebView shadowWebView = shadowOf(webView);
        assertEquals("http://127.0.0.1/chat", shadowWebView.getLastLoadedUrl());

        // getNextStartedActivity hands out started intents in order and removes each one, so every
        // check below reads the intent of the link just passed in; true means the WebView did not
        // load the link itself.
        assertTrue(shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, "tel:5551234"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5551234", dial.getDataString());

        assertTrue(shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, "smsto:5551234"));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).getNextStartedActivity().getAction());

        assertTrue(shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:help@example.com"));
        // For mailto the started intent is a wrapper that carries the SENDTO intent in
        // EXTRA_INTENT, while the tel: and smsto: intents are started directly.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());

        // A failed image of a page leaves the page; a failed page goes back to the chat.
        shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1/chat/room");
        shadowWebView.getWebViewClient().onReceivedError(webView, request("http://127.0.0.1/chat/logo.png", false), error());
        // The room URL being the last one loaded also shows that an http link is loaded inside the
        // WebView rather than handed to another app.
        assertEquals("http://127.0.0.1/chat/room", shadowWebView.getLastLoadedUrl());
        shadowWebView.getWebViewClient().onReceivedError(webView, request("http://127.0.0.1/chat/room", true), error());
        assertEquals("http://127.0.0.1/chat", shadowWebView.getLastLoadedUrl());

        sheet.findViewById(R.id.tvCancel).performClick();
        AppRun.idle();
        assertFalse(sheet.isShowing());
    }
}
