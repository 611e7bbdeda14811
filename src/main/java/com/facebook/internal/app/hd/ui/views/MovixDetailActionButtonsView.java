/*
 * Drives the action row of the movie detail screen: watch, favorite, share and more. setupUI first
 * takes the movie's favorite flag from its stored search record in Realm, creating that record if
 * it is absent. It then attaches the click handlers and draws the favorite button. Watch delegates
 * to DetailFragment.play, more opens a MoreActionsFragment for the movie id, and favorite calls
 * the movie's own favorite action and redraws the button from the updated flag.
 */
package com.facebook.internal.app.hd.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.internal.app.hd.dao.realm.MovixSearchRealm;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.fragments.DetailFragment;
import com.facebook.internal.app.hd.ui.fragments.MoreActionsFragment;
import com.studio.movies.debug.databinding.LayoutDetailActionButtonsBinding;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.library.ad.view.AdBannerView;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;
import brameno.library.widget.MySnackBar;

public class MovixDetailActionButtonsView extends FrameLayout {

    private LayoutDetailActionButtonsBinding binding;

    public MovixDetailActionButtonsView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Icon and label both follow isFavorite: true gives the filled icon with the "favorited"
     * label, and false gives the outlined icon with the "favorite" label.
     */
    private void updateFavoriteButton(Movix movix) {
        Log.i("isFavorite : " + movix.isFavorite());
        binding.favorite.setIcon(movix.isFavorite() ? R.drawable.ic_favorite_white_24dp : R.drawable.ic_favorite_border_white_24dp);
        binding.favorite.setLabel(movix.isFavorite() ? R.string.favorited : R.string.favorite);
    }

    private void initView() {
        binding = LayoutDetailActionButtonsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void onFavoriteClick(Movix movix, View view) {
        Log.i("Click favorite movix");
        movix.doActionFavorite();
        updateFavoriteButton(movix);

        // The flag is read after doActionFavorite, so the snackbar text reports the state that
        // action left behind.
        int messageId = movix.isFavorite() ? R.string.added_to_favorite : R.string.removed_from_favorite;
        MySnackBar.builder(this)
                .setText(messageId)
                .success()
                .show();
    }

    private void onShareClick(Movix movix, View view) {
        Log.i("Click share movix");
        movix.shareMovix(getContext());
    }

    public void setupUI(@Nonnull DetailFragment fragment, @NonNull Movix movix, @Nonnull AdBannerView adBannerView) {
        RealmDAO<MovixSearchRealm> realmDAO = new RealmDAO<>(MovixSearchRealm.class);
        MovixSearchRealm movixSearchRealm = realmDAO.findById(movix.getId());
        // When no record is stored for this id, one is built from the movie and saved, then read
        // back so the flag comes from the stored copy.
        if (movixSearchRealm == null) {
            movixSearchRealm = new MovixSearchRealm(movix);
            realmDAO.saveOrUpdate(movixSearchRealm);
            movixSearchRealm = realmDAO.findById(movix.getId());
        }
        movix.setFavorite(movixSearchRealm.isFavorite());
        // The DAO is closed only after the flag is copied onto the movie; the click handlers below
        // do not use it.
        realmDAO.close();

        binding.watch.setOnClickListener(v -> fragment.play(movix));
        binding.favorite.setOnClickListener(v -> onFavoriteClick(movix, v));
        binding.share.setOnClickListener(v -> onShareClick(movix, v));

        binding.more.setOnClickListener(v -> {
            MoreActionsFragment moreActionsFragment = MoreActionsFragment.newInstance(movix.getId());
            // The dialog is shown in the detail fragment's child fragment manager, tagged with the
            // class's simple name.
            moreActionsFragment.show(fragment.getChildFragmentManager(), MoreActionsFragment.class.getSimpleName());
        });

        updateFavoriteButton(movix);
    }

    // ================================================================================================
    // CONSTRUCTOR METHODS
    // ================================================================================================
    public MovixDetailActionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MovixDetailActionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
