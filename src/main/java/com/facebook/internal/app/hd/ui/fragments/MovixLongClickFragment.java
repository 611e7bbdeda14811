/*
 * Shows a long-press bottom sheet that adds one movie to favorites. onCreate loads the movie by id
 * from the local Realm store and dismisses the sheet if no record exists. On tap, the movie's
 * favorite flag is set, the record is written back, a toast confirms it, and a sticky
 * RefreshRecentWatchedEventBus is posted, which MainFragment handles by reloading its favorites
 * row. The nested listener class builds and shows this sheet for a given id.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.eventbus.RefreshRecentWatchedEventBus;
import com.facebook.internal.app.hd.network.model.Movix;
import com.studio.movies.debug.databinding.DialogMovixLongClickBinding;

import es.dmoral.toasty.Toasty;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.library.base.BaseBottomSheetDialogFragment;
import brameno.library.base.MyApplication;
import brameno.library.realm.RealmDAO;

import org.greenrobot.eventbus.EventBus;

public class MovixLongClickFragment extends BaseBottomSheetDialogFragment<DialogMovixLongClickBinding> {

    private Movix movix = null;

    public static MovixLongClickFragment newInstance(@Nonnull String movieId) {
        MovixLongClickFragment fragment = new MovixLongClickFragment();

        Bundle args = new Bundle();
        args.putSerializable("Movix_ID", movieId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_movix_long_click;
    }

    @Override
    public void setupUI() {
        binding.addToFavorite.setOnClickListener(this::addToFavorites);
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String movieId = getArguments().getString("Movix_ID");
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixSearchRealm = realmDAO.findById(movieId);

        // The DAO is closed on both branches, whether or not the movie was found.
        if (movixSearchRealm == null) {
            dismiss();
        } else {
            movix = movixSearchRealm.getMovix();
        }

        realmDAO.close();
    }

    @Override
    public void loadAds() {

    }

    private void addToFavorites(View view) {
        // The flag is set on the loaded movie, which is then wrapped in a new MovixSearchRealm and
        // written through saveOrUpdate.
        movix.setFavorite(true);
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        realmDAO.saveOrUpdate(new MovixSearchRealm(movix));
        realmDAO.close();
        dismiss();

        // Uses the application-wide context because the sheet has already been dismissed just
        // above.
        Toasty.info(MyApplication.mContext, R.string.added_to_favorite, Toast.LENGTH_SHORT).show();

        // Posted sticky, so the event is also kept for subscribers that register later.
        EventBus.getDefault().postSticky(new RefreshRecentWatchedEventBus());
    }

    /**
     * Holds a movie id and a FragmentManager so that any view can open this sheet on long press.
     */
    public static class MovixLongClickListener implements View.OnLongClickListener {
        private String movieId;
        private FragmentManager fragmentManager;

        public MovixLongClickListener(String movieId, FragmentManager fragmentManager) {
            this.movieId = movieId;
            this.fragmentManager = fragmentManager;
        }

        @Override
        public boolean onLongClick(View view) {
            MovixLongClickFragment fragment = MovixLongClickFragment.newInstance(movieId);
            // The transaction tag is ReportFragment's class name, not this class's.
            fragment.show(fragmentManager, ReportFragment.class.getSimpleName());

            // Returning false leaves the long click unconsumed, so the view gives no haptic
            // feedback and other long-click handling can still run.
            return false;
        }
    }
}
