/*
 * Builds the binding for a layout with twelve named views. mapBindings fills a 13-slot array:
 * slots 4 to 12 come from the id map, and slots 1 to 3 come from the binding tags on the genres,
 * seasons and types views. The constructor casts each slot into the parent field in parameter
 * order, clears the lookup tags and calls invalidateAll. Each full rebind then reads and clears
 * the dirty bits under the lock and sets a localized label on each of the three GenreAnimeView
 * fields through MoviesBindingAdapter.setListLabel.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class FragmentMainAnimeBindingImpl extends FragmentMainAnimeBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The id map starts at 4 because slots 1 to 3 are taken by the tagged views that receive
    // labels.
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.informationBannerCardView, 5);
    sViewsWithIds.put(R.id.promoteView, 6);
    sViewsWithIds.put(R.id.layoutBlock1, 7);
    sViewsWithIds.put(R.id.layoutBlock2, 8);
    sViewsWithIds.put(R.id.layoutBlock3, 9);
    sViewsWithIds.put(R.id.layoutBlock4, 10);
    sViewsWithIds.put(R.id.progressBar, 11);
    sViewsWithIds.put(R.id.adBannerViewBottom, 12);
  }

  public FragmentMainAnimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 covers slots 0 to 12, where 12 is the highest value in sViewsWithIds
    // (adBannerViewBottom).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentMainAnimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must follow the parent's parameter order, not slot order: for example genres is slot
    // 1, but it is the second view argument.
    super(bindingComponent, root, 0
        , (brameno.library.ad.view.AdBannerView) bindings[12]
        , (com.facebook.internal.app.tv.ui.views.GenreAnimeView) bindings[1]
        , (brameno.library.widget.helper.InformationBannerCardViewHelper) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        , (brameno.library.widget.helper.RecyclerPromoteView) bindings[6]
        , (com.facebook.internal.app.tv.ui.views.GenreAnimeView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (com.facebook.internal.app.tv.ui.views.GenreAnimeView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // The tags on these three views were only needed to find them during mapBindings, so they are
    // cleared once the views are held in fields.
    this.genres.setTag(null);
    this.seasons.setTag(null);
    this.types.setTag(null);
    setRootTag(root);
    // Runs after all fields are assigned, so the scheduled rebind can use genres, seasons and
    // types.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only bit that executeBindings tests, so setting it guarantees that the
        // labels are applied on the next pass.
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
        // Takes a copy and clears the flags inside the lock, so a concurrent invalidateAll is kept
        // for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The initial all-ones value also passes this test, but the constructor has already reduced it
    // to 0x1.
    if ((dirtyFlags & 0x1L) != 0) {
        // Each label is read from the view's own resources, so it follows that view's
        // configuration and locale.
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.genres, this.genres.getResources().getString(R.string.genres));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.seasons, this.seasons.getResources().getString(R.string.seasons));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.types, this.types.getResources().getString(R.string.types));
    }
  }

  /**
   * This all-ones value is overwritten during construction and is never read before invalidateAll
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
