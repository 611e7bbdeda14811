/*
 * Sizes grid items from the screen width and holds a default background colour resolved once, when
 * the class loads.
 */
package com.facebook.internal.app.hd.utils;

import king.lion.hd.R;

import brameno.library.base.MyApplication;
import brameno.library.utils.ApplicationUtil;

public class ViewUtils {

    public static int defaultBackgroundColor = MyApplication.mContext.getResources().getColor(R.color.transparentBlack95);

    public static float getWidthItemView(int itemPerRow) {

        final int widthScreen = ApplicationUtil.getWidthScreen(MyApplication.mContext);

        final float space = MyApplication.mContext.getResources().getDimension(R.dimen.space_04dp);

        // Integer division truncates before the spacing is taken off: a 1080 px screen with 7
        // items per row gives 154, minus twice the space. A zero itemPerRow throws
        // ArithmeticException.
        return (widthScreen / itemPerRow) - (2 * space);
    }
}
