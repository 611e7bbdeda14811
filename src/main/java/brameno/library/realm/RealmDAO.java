package brameno.library.realm;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

/**
 * Reads and writes one Realm class on its own default-realm instance; close() releases it.
 */
public class RealmDAO<T extends RealmModel> {

    private final Class<T> clazz;
    private final Realm realm;

    public RealmDAO(Class<T> clazz) {
        this.clazz = clazz;
        this.realm = Realm.getDefaultInstance();
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Null when no row has this id.
     */
    public T findById(String id) {
        return realm.where(clazz).equalTo("id", id).findFirst();
    }

    /**
     * The row with the highest id, or null when there is none.
     */
    public T findLastSortById() {
        RealmResults<T> results = realm.where(clazz).sort("id").findAll();
        return results.isEmpty() ? null : results.last();
    }

    public void saveOrUpdate(T object) {
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(object));
    }

    /**
     * Inserts or updates every object of a JSON array, by primary key.
     */
    public void saveOrUpdateAll(String json) {
        realm.executeTransaction(r -> r.createOrUpdateAllFromJson(clazz, json));
    }

    public void close() {
        realm.close();
    }
}
