// Stand-in for io.realm.log.RealmLog (Realm Java).
package io.realm.log;

public final class RealmLog {

    private static int level;

    public static void setLevel(int level) {
        RealmLog.level = level;
    }
}
