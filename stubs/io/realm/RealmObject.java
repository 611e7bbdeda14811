// Stand-in for io.realm.RealmObject (Realm Java): base of the model classes.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
