/*
 * A ViewPager that only passes both standard constructors through, so it can be built in code or
 * from layout XML.
 */
package com.valvoto.benson_auto.commanStuff;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomeViewPager extends ViewPager {

    public CustomeViewPager(Context context) {
        super(context);
    }

    public CustomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
