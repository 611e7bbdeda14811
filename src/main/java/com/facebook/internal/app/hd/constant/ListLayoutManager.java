package com.facebook.internal.app.hd.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Two independent groups of int codes, each with a source-retained marker annotation;
 * GRID_LAYOUT_MANAGER and VERTICAL share the value 1.
 */
public interface ListLayoutManager {
    int HORIZONTAL = 0;
    int VERTICAL = 1;
    @Retention(RetentionPolicy.SOURCE)
    @interface DirectionDef {
    }

    int GRID_LAYOUT_MANAGER = 1;
    int LINEAR_LAYOUT_MANAGER = 2;
    @Retention(RetentionPolicy.SOURCE)
    @interface LayoutManagerDef {
    }
}
