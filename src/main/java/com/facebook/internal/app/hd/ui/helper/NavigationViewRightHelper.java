/*
 * A side navigation view that runs the base class's UI setup and then paints a white background;
 * each of its three constructors just forwards to the matching superclass constructor.
 */
package com.facebook.internal.app.hd.ui.helper;

import android.content.Context;
import android.util.AttributeSet;

import king.lion.hd.R;

import brameno.library.ui.MainNavigationView;

public class NavigationViewRightHelper extends MainNavigationView {
    public NavigationViewRightHelper(Context context) {
        super(context);
    }

    public NavigationViewRightHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationViewRightHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupUI() {
        super.setupUI();
        // This comes after super.setupUI(), so the white resource wins over any background the
        // base setup set.
        setBackgroundResource(R.color.white);
    }
}
