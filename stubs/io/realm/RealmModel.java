// Stand-in for io.realm.RealmModel (Realm Java): marks a class the store can hold.
package io.realm;

public interface RealmModel {
}
