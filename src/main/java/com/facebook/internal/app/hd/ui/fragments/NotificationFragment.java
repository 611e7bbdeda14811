/*
 * Lists the movies from the last stored push result. For each pushed movie, setupUI uses the copy
 * in the local Realm store when one exists and the pushed copy otherwise, then shows the list; an
 * empty or missing list shows the no-data view instead.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.internal.app.hd.dao.PushResultDAO;
import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.network.model.Movix;
import com.studio.movies.debug.databinding.FragmentNotificationBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import king.lion.hd.R;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.realm.RealmDAO;

public class NotificationFragment extends BaseFragment<FragmentNotificationBinding> {

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    public void logScreenView() {
        // Logs the screen view under the name "Notification".
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Notification");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupUI() {
        // A null movie list is handled below, but the push result itself is used without a null
        // check.
        LinkedList<Movix> movies = PushResultDAO.getResultPush(getContext()).getMovies();

        if (movies != null && movies.size() > 0) {
            // Prefer the locally stored copy of each pushed movie when one exists
            List<Movix> mapMovies = new ArrayList<>();
            RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
            // Order and count follow the pushed list; for pushed [A, B] with only B stored, the
            // result is [A as pushed, B from the store].
            for (final Movix movix : movies) {
                MovixSearchRealm movixSearchRealm = realmDAO.findById(movix.getId());

                if (movixSearchRealm != null) {
                    mapMovies.add(movixSearchRealm.getMovix());
                } else {
                    mapMovies.add(movix);
                }
            }
            // Closed after every lookup has run and before the list is shown.
            realmDAO.close();

            mBinding.movies.showListNotification(this, mapMovies);
        } else {
            mBinding.noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadAds() {

    }
}
