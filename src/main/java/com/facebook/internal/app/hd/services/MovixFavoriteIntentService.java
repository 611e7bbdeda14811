/*
 * Sends a favorite request to the server for a movie that is already stored in the local Realm
 * database. start puts the ID in an Intent, and onHandleIntent runs later with it, looks up the
 * MovixSearchRealm record and sends RequestMovixFavorite through TaskMovixFavorite. Nothing is
 * sent when the ID is empty or no record matches. Only errors from the request are handled, and
 * they are just logged.
 */
package com.facebook.internal.app.hd.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.network.request.RequestMovixFavorite;
import com.facebook.internal.app.hd.network.task.TaskMovixFavorite;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nonnull;

import brameno.library.base.BaseIntentService;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

public class MovixFavoriteIntentService extends BaseIntentService {
    private static final String EXTRA_MOVIX_ID = "Movix_ID";

    public MovixFavoriteIntentService() {
        super(MovixFavoriteIntentService.class.getName());
    }

    /**
     * The ID is sent as a String extra. An empty string passes this method but is ignored by
     * onHandleIntent.
     */
    public static void start(Context context, @Nonnull String movixId) {
        Intent intent = new Intent(context, MovixFavoriteIntentService.class);
        intent.putExtra(MovixFavoriteIntentService.EXTRA_MOVIX_ID, movixId);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i("LOG >> intent : " + intent);
        if (intent != null) {
            String movixId = intent.getStringExtra(MovixFavoriteIntentService.EXTRA_MOVIX_ID);
            if (!TextUtils.isEmpty(movixId)) {
                RealmDAO<MovixSearchRealm> mvDAO = new RealmDAO<>(MovixSearchRealm.class);
                // The request is built from the stored record's Movix object, not from the ID
                // alone, so IDs with no local record send nothing.
                MovixSearchRealm movix = mvDAO.findById(movixId);

                if (movix != null) {
                    // The disposable is created fresh for each Intent and is not kept once this
                    // method returns.
                    CompositeDisposable compositeDisposable = new CompositeDisposable();

                    RequestMovixFavorite movixFavorite = new RequestMovixFavorite(movix.getMovix());
                    TaskMovixFavorite taskMovixFavorite = new TaskMovixFavorite(movixFavorite);
                    compositeDisposable.add(taskMovixFavorite.start(
                            taskMovixFavorite.new SimpleObserver() {
                                @Override
                                public void onError(Throwable e) {
                                    Log.e(e);
                                }
                            }));
                }
            }
        }
    }
}
