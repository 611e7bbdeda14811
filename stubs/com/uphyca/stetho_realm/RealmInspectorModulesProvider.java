// Stand-in for com.uphyca.stetho_realm.RealmInspectorModulesProvider (stetho-realm, debug-only inspector): the builder the app calls; it inspects nothing.
package com.uphyca.stetho_realm;

import android.content.Context;

import java.io.File;
import java.util.regex.Pattern;

public class RealmInspectorModulesProvider {

    private RealmInspectorModulesProvider() {
    }

    /**
     * The context and every option are ignored; the library's provider gives Stetho modules for
     * Realm files.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder withFolder(File folder) {
            return this;
        }

        public Builder withMetaTables() {
            return this;
        }

        public Builder withDescendingOrder() {
            return this;
        }

        public Builder withLimit(long limit) {
            return this;
        }

        public Builder databaseNamePattern(Pattern pattern) {
            return this;
        }

        public RealmInspectorModulesProvider build() {
            return new RealmInspectorModulesProvider();
        }
    }
}
