// Stand-in for io.realm.RealmConfiguration (Realm Java): file name, schema version, migration and encryption key.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    final File file;
    final long schemaVersion;
    final RealmMigration migration;
    final byte[] key;

    private RealmConfiguration(Builder builder) {
        file = new File(Realm.context.getFilesDir(), builder.name);
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        key = builder.key;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private byte[] key;

        public Builder() {
            if (Realm.context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * The store holds any model class, so the modules only need to be given.
         */
        public Builder modules(Object baseModule, Object... additionalModules) {
            // Both arguments are ignored, so any class can be stored and queried; Realm limits the
            // schema to the modules' classes and throws for others.
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.key = key.clone();
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
