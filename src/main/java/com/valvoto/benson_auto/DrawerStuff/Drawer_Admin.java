package com.valvoto.benson_auto.DrawerStuff;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valvoto.benson_auto.AdminValvoTo.AdminDashBoard;
import com.valvoto.benson_auto.Prefrences.Prefs_Operation;
import com.valvoto.benson_auto.R;

/**
 * The admin's host activity: shows one screen (fragment) at a time in its container and holds
 * the loader that the screens show while they wait for the server.
 */
public class Drawer_Admin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Prefs_Operation.init(this);
        setContentView(R.layout.drawer_container);
        if (savedInstanceState == null) {
            getFragment(new AdminDashBoard(), -1);
        }
    }

    public void getFragment(Fragment fragment, int pos) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /**
     * Scans are started with this activity, so their results are handed on to the screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
