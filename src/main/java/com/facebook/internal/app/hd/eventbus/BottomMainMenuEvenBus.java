/*
 * Event that tells subscribers whether the bottom main menu goes In or Out; the menu value has
 * only a getter.
 */
package com.facebook.internal.app.hd.eventbus;

import lombok.Getter;

public class BottomMainMenuEvenBus {

    public enum Menu {
        In, Out
    }

    @Getter
    private Menu menu;

    public BottomMainMenuEvenBus(Menu menu) {
        this.menu = menu;
    }

}
