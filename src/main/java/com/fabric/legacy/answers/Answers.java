package com.fabric.legacy.answers;

import brameno.library.utils.Log;

/**
 * Analytics events. Analytics is a host here, so each event is only logged.
 */
public class Answers {

    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers >> " + event);
    }

    public void logShare(ShareEvent event) {
        Log.i("Answers >> " + event);
    }
}
