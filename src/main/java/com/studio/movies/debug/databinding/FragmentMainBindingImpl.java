/*
 * Builds the binding for a layout with seventeen named views. mapBindings fills an 18-slot array:
 * slots 11 to 17 come from the id map and slots 1 to 10 come from the binding tags on the ten
 * movie lists. The constructor casts every slot into the parent in parameter order, clears the
 * list tags, records itself on the root and marks itself dirty. A full rebind copies and clears
 * the flags under the lock, then sets each list's label from a string resource through
 * MoviesBindingAdapter.setListLabel.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The id map starts at 11 because slots 1 to 10 are used by the tagged movie lists.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
    sViewsWithIds.put(R.id.scrollView, 12);
    sViewsWithIds.put(R.id.informationBannerCardView, 13);
    sViewsWithIds.put(R.id.promoteView, 14);
    sViewsWithIds.put(R.id.genres, 15);
    sViewsWithIds.put(R.id.notification, 16);
    sViewsWithIds.put(R.id.adBannerViewBottom, 17);
  }

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 18 covers slots 0 to 17, where 17 is the highest value in sViewsWithIds
    // (adBannerViewBottom).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameters follow the parent's field order, while slots follow layout order. For example
    // moviesAction is the fourth view argument but slot 5, and moviesMostWant is slot 1 but the
    // tenth argument.
    super(bindingComponent, root, 0
        , (brameno.library.ad.view.AdBannerView) bindings[17]
        , (com.facebook.internal.app.hd.ui.views.GenreGroupView) bindings[15]
        , (brameno.library.widget.helper.InformationBannerCardViewHelper) bindings[13]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[5]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[10]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[8]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[9]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[7]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[2]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[1]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[3]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[4]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[6]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
        , (brameno.library.widget.helper.RecyclerPromoteView) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
        );
    ((View) bindings[0]).setTag(null);
    // The tags that located slots 1 to 10 are cleared in slot order, from moviesMostWant at slot 1
    // to moviesAnimation at slot 10.
    this.moviesMostWant.setTag(null);
    this.moviesLastUpdated.setTag(null);
    this.moviesMyFavorite.setTag(null);
    this.moviesRecentWatch.setTag(null);
    this.moviesAction.setTag(null);
    this.moviesSciFi.setTag(null);
    this.moviesHorror.setTag(null);
    this.moviesComedy.setTag(null);
    this.moviesCrime.setTag(null);
    this.moviesAnimation.setTag(null);
    setRootTag(root);
    // Called last, so every field is set before the first rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only bit that executeBindings checks, so this marks all ten labels for
        // the next pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared together under the lock, so a concurrent invalidateAll
        // leaves a bit set for a later pass rather than being overwritten.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // With 0x1 set, all ten labels are applied together; no bit applies just one of them.
    if ((dirtyFlags & 0x1L) != 0) {
        // Each label is read from the target view's resources, so it follows that view's
        // configuration.
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesMostWant, this.moviesMostWant.getResources().getString(R.string.most_wanted));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesLastUpdated, this.moviesLastUpdated.getResources().getString(R.string.last_updated));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesMyFavorite, this.moviesMyFavorite.getResources().getString(R.string.my_favorites));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesRecentWatch, this.moviesRecentWatch.getResources().getString(R.string.recent_watch));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesAction, this.moviesAction.getResources().getString(R.string.action_movies));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesSciFi, this.moviesSciFi.getResources().getString(R.string.Sci_fi_movies));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesHorror, this.moviesHorror.getResources().getString(R.string.horror_movies));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesComedy, this.moviesComedy.getResources().getString(R.string.comedy_movies));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesCrime, this.moviesCrime.getResources().getString(R.string.crime_movies));
        // moviesAnimation comes from slot 10, the highest tagged slot, and gets the last label.
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.moviesAnimation, this.moviesAnimation.getResources().getString(R.string.animation_movies));
    }
  }

  /**
   * Overwritten to 0x1 during construction; this value is never read by executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
