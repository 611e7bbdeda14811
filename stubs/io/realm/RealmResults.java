// Stand-in for io.realm.RealmResults (Realm Java): a live list of query results, run again after each change to the store.
package io.realm;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Supplier<List<E>> source;
    private List<E> rows;
    private long version = -1;

    RealmResults(Realm realm, Supplier<List<E>> source) {
        this.realm = realm;
        this.source = source;
    }

    /**
     * Cached rows stay readable after close until the store changes; Realm throws for a closed
     * instance.
     */
    private List<E> rows() {
        if (version != realm.store.version) {
            version = realm.store.version;
            rows = source.get();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }
}
