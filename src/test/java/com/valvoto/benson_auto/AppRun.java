/*
 * Test helpers that drive the real app under Robolectric against a local stub server. start brings
 * the server up once, writes the server URL and the signed-in ids into the app's shared
 * preferences, then launches Drawer_Admin and drains the main looper. stop shuts the server and
 * clears it, so the next start makes a new one. Network replies arrive on the main looper, so
 * after a click tests call waitUntil or waitForServer, then screen, layout, lastToast or describe
 * to read what the user would see.
 */
package com.valvoto.benson_auto;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valvoto.benson_auto.DrawerStuff.Drawer_Admin;
import com.valvoto.benson_auto.Prefrences.Prefs_Operation;
import com.valvoto.benson_auto.Shopping_Boss.SignUp.Model.WebServices_Impl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/**
 * Runs the app as a user does: the stub server on 127.0.0.1, the signed-in admin's ids stored as
 * the sign-in would, then the launcher activity.
 */
public final class AppRun {
    /**
     * Read by the tests through AppRun.server to inspect what the app sent; null between stop and
     * the next start.
     */
    public static StubServer server;
    /**
     * Kept so a test can recreate the activity, as after process death.
     */
    public static ActivityController<Drawer_Admin> controller;

    /**
     * Takes alternating keys and values, e.g. ("user_id", "7") stores user_id=7; an odd count
     * throws ArrayIndexOutOfBoundsException at the last key. commit writes synchronously, so the
     * app's next read already sees the values.
     */
    public static void storePrefs(String... keyValues) {
        android.content.SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences(Prefs_Operation.PREFS_NAME, Context.MODE_PRIVATE).edit();
        for (int i = 0; i < keyValues.length; i += 2) {
            editor.putString(keyValues[i], keyValues[i + 1]);
        }
        editor.commit();
    }

    public static Drawer_Admin start() throws IOException {
        // Reused within a test; tearDown's stop makes each test start its own.
        if (server == null) {
            server = StubServer.start(0);
        }
        storePrefs(WebServices_Impl.SERVER_URL, server.baseUrl(), "user_id", "7", "user_cizacl_role_id", "1");
        // setup() runs the activity through create, start, resume and visible, so its first
        // requests are already queued when idle runs.
        controller = Robolectric.buildActivity(Drawer_Admin.class).setup();
        idle();
        return controller.get();
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper (where Volley delivers) until the condition holds, at most 10 s.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // Each pass idles, checks, then sleeps 20 ms so Volley's network thread can finish a reply
        // before the next idle delivers it; the interrupt flag is restored rather than swallowed.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // fail throws AssertionError, ending the test with this message.
        fail("condition not reached in 10 s");
    }

    /** Waits until the loader is hidden again after a request. */
    public static void waitForServer(FragmentActivity activity) {
        // Returns at once if the loader is not visible, so this only waits when the request has
        // already shown the loader.
        waitUntil(() -> activity.findViewById(R.id.loader).getVisibility() != View.VISIBLE);
    }

    public static Fragment screen(FragmentActivity activity) {
        idle();
        // Idles first so a fragment transaction queued by a click has been applied; null when
        // nothing is in the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays out the screen and lets RecyclerView rows appear. */
    public static void layout(FragmentActivity activity) {
        View root = activity.getWindow().getDecorView();
        // Robolectric does not lay views out by itself; an exact 1080 by 1920 pass gives a
        // RecyclerView a size so it creates its visible rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    /** The visible views of the screen with their texts, one a line, indented by depth. */
    public static String describe(View view, String indent) {
        // INVISIBLE and GONE views are dropped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids above 0x7f000000 are turned into names; NO_ID (-1) and smaller ids stay
        // unnamed.
        if (view.getId() > 0x7f000000) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level adds two spaces, so a child of the root is indented two spaces more
                // than the root.
                out.append(describe(group.getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }
}
