/*
 * Event with a Show or Dismiss state for a progress dialog. The constructor is private, so
 * instances come only from show and dismiss, which post them sticky.
 */
package com.facebook.internal.app.hd.eventbus;

import brameno.library.network.model.BaseGson;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class DialogProgressEventBus extends BaseGson {

    public enum State {
        Show, Dismiss
    }

    private State state;

    private DialogProgressEventBus(State state) {
        this.state = state;
    }

    /**
     * Sticky posting keeps the latest state for subscribers that register later, so a screen
     * created afterwards still learns whether to show or hide the dialog.
     */
    public static void dismiss() {
        EventBus.getDefault().postSticky(new DialogProgressEventBus(State.Dismiss));
    }

    public static void show() {
        EventBus.getDefault().postSticky(new DialogProgressEventBus(State.Show));
    }
}
