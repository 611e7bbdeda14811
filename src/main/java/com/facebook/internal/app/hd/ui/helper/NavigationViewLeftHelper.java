/*
 * A side navigation view that keeps the base class's UI setup and then gives the view a white
 * background; the three constructors only forward to the matching superclass constructors.
 */
package com.facebook.internal.app.hd.ui.helper;

import android.content.Context;
import android.util.AttributeSet;

import king.lion.hd.R;

import brameno.library.ui.MainNavigationView;

public class NavigationViewLeftHelper extends MainNavigationView {
    public NavigationViewLeftHelper(Context context) {
        super(context);
    }

    public NavigationViewLeftHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationViewLeftHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupUI() {
        super.setupUI();
        // This runs after the base setup, so the white color replaces any background that setup
        // applied.
        setBackgroundResource(R.color.white);
    }
}
