// Stand-in for com.robertsimoes.shareable.Shareable (Shareable): shares the message and url through the ACTION_SEND chooser.
package com.robertsimoes.shareable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Shareable {

    private final Context context;
    private final String message;
    private final String url;

    private Shareable(Builder builder) {
        context = builder.context;
        message = builder.message;
        url = builder.url;
    }

    public void share() {
        String text = url == null ? message : message == null ? url : message + " " + url;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private String url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Channel 0 is any app, through the chooser, the only channel here.
         */
        public Builder socialChannel(int socialChannel) {
            // Any other channel is ignored too, so sharing always goes through the chooser, where
            // the library targets the chosen network.
            return this;
        }

        public Shareable build() {
            return new Shareable(this);
        }
    }
}
