package com.facebook.internal.app.hd.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Push type codes with notification ids: intent 6 with 40000, smart 5 with 20000, movies 2 with
 * 30000; unknown -1 has no id.
 */
public interface PushType {
    int PUSH_TYPE_INTENT = 6;
    int PUSH_TYPE_SMART = 5;
    int PUSH_TYPE_MOVIES = 2;
    int PUSH_TYPE_UNKNOWN = -1;

    @Retention(RetentionPolicy.SOURCE)
    @interface PushTypeDef {
    }

    int NOTIFICATION_ID_INTENT = 40000;
    int NOTIFICATION_ID_SMART = 20000;
    int NOTIFICATION_ID_MOVIES = 30000;


    @Retention(RetentionPolicy.SOURCE)
    @interface NotificationIdDef {
    }
}
