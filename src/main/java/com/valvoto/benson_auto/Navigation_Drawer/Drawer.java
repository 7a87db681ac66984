/*
 * Hosts the customer screens. On creation it hands Prefs_Operation the context before any
 * preference can be read, then shows drawer_container, whose container view holds one fragment at
 * a time.
 */
package com.valvoto.benson_auto.Navigation_Drawer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valvoto.benson_auto.Prefrences.Prefs_Operation;
import com.valvoto.benson_auto.R;

/**
 * The customer's host activity: shows one screen (fragment) at a time in its container.
 */
public class Drawer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Prefs_Operation.init(this);
        setContentView(R.layout.drawer_container);
    }

    /**
     * Swaps the given fragment into container in place of the one shown. No back-stack entry is
     * added, so Back does not return to the earlier fragment.
     */
    public void getFragment(Fragment fragment, int pos) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
