/*
 * Starts the anime search screen and then logs a custom Answers event recording that it was
 * opened.
 */
package com.facebook.internal.app.tv.ui.activities;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fabric.legacy.answers.Answers;
import com.fabric.legacy.answers.CustomEvent;

public class ActivityHelperAnime {

    public static void openSearchAnimeActivity(@NonNull Context context) {
        SearchAnimeActivity.start(context);
        Answers.getInstance().logCustom(new CustomEvent("Open Anime Activity"));
    }

}
