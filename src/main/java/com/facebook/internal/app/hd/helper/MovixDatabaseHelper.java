/*
 * Writes a list of Movix objects into the MovixSearchRealm table. It serialises the list to JSON
 * and hands that to a RealmDAO for an upsert. execute and the constructor are thin entry points
 * around the static saveOrUpdateMovix.
 */
package com.facebook.internal.app.hd.helper;

import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.dao.realm.config.DBGenerator;
import com.facebook.internal.app.hd.network.model.Movix;

import io.reactivex.Single;

import java.util.List;

import brameno.library.realm.RealmDAO;

public class MovixDatabaseHelper {
    public MovixDatabaseHelper(List<Movix> moviesList) {
        // Java evaluates the argument before Single.just is called, so the save finishes on the
        // calling thread and the Single only wraps the true that comes back.
        Single.just(saveOrUpdateMovix(moviesList)).subscribe();
    }

    public static void execute(List<Movix> moviesList){
        new MovixDatabaseHelper(moviesList);
    }

    public static boolean saveOrUpdateMovix(List<Movix> moviesList) {
        // A null or empty list skips the database and still returns true, so the result is always
        // true.
        if(moviesList != null && moviesList.size() > 0){
            RealmDAO<MovixSearchRealm> dataRealmDAO = new RealmDAO<>(MovixSearchRealm.class);
            dataRealmDAO.saveOrUpdateAll(DBGenerator.gson.toJson(moviesList));
            dataRealmDAO.close();
        }
        return true;
    }
}
