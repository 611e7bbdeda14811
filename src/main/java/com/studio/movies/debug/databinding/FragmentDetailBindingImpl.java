/*
 * Builds the binding for a detail screen layout with twenty-two child views beyond the root.
 * Twenty are found through the id table, and two list views at slots 1 and 2 are placed through
 * their layout tags. Those two lists are the only views the binding writes to. executeBindings
 * copies and clears the dirty flag under the lock, then gives each list its label from string
 * resources when bit 0 was set. Labels are therefore applied on the first pass after construction
 * and again after any invalidateAll.
 */
package com.studio.movies.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.movies.debug.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 3 because slots 1 and 2 go to the two tagged lists; two entries sharing
    // a slot would let one view replace another in the array.
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
    sViewsWithIds.put(R.id.play, 5);
    sViewsWithIds.put(R.id.blurImage, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.dotIndicator, 8);
    sViewsWithIds.put(R.id.back, 9);
    sViewsWithIds.put(R.id.cardPoster, 10);
    sViewsWithIds.put(R.id.poster, 11);
    sViewsWithIds.put(R.id.quality, 12);
    sViewsWithIds.put(R.id.title, 13);
    sViewsWithIds.put(R.id.actionButtons, 14);
    sViewsWithIds.put(R.id.toolbar, 15);
    sViewsWithIds.put(R.id.scrollView, 16);
    sViewsWithIds.put(R.id.detail, 17);
    sViewsWithIds.put(R.id.trailer, 18);
    sViewsWithIds.put(R.id.media, 19);
    sViewsWithIds.put(R.id.promoteView, 20);
    sViewsWithIds.put(R.id.adBannerViewBottom, 21);
    sViewsWithIds.put(R.id.floatActionPlay, 22);
  }

  public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root at 0, the two tagged lists at 1 and 2, and twenty ids at 3 to 22; the
    // size must exceed the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent's matching parameter expects; if a layout change
    // alters a view's class, the cast throws ClassCastException during inflation.
    super(bindingComponent, root, 0
        , (com.facebook.internal.app.hd.ui.views.MovixDetailActionButtonsView) bindings[14]
        , (brameno.library.ad.view.AdBannerView) bindings[21]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (brameno.library.widget.MyImageView) bindings[9]
        , (brameno.library.widget.MyImageView) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
        , (com.facebook.internal.app.hd.ui.views.MovixDetailView) bindings[17]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[8]
        , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[22]
        , (com.facebook.internal.app.hd.ui.views.MediaPosterBackdropView) bindings[19]
        , (android.widget.FrameLayout) bindings[5]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
        , (brameno.library.widget.helper.RecyclerPromoteView) bindings[20]
        , (brameno.library.widget.MyTextView) bindings[12]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[16]
        , (com.facebook.internal.app.hd.ui.views.RecyclerMoviesView) bindings[2]
        , (brameno.library.widget.MyTextView) bindings[13]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
        , (com.facebook.internal.app.hd.ui.views.TrailerView) bindings[18]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    ((View) bindings[0]).setTag(null);
    // relatedMovix and suggestMovix are parent fields, so they exist only after the super call
    // above has stored the casts; their lookup tags are cleared like the root's.
    this.relatedMovix.setTag(null);
    this.suggestMovix.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1, so the first executeBindings applies both labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Accepts any id and stores nothing; the labels depend only on the dirty bit.
   */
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
    // Copying then zeroing inside the lock means an invalidateAll from another thread during the
    // view updates sets the flag again and leads to another pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // After construction the flag is 0x1, so this test passes and both labels are set; a second
    // call with no invalidateAll in between sees 0 and changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {
        // Each string is read through the list view's own resources, so the binding holds no
        // context of its own.
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.relatedMovix, this.relatedMovix.getResources().getString(R.string.related_movies));
        com.facebook.internal.app.hd.BindingAdapter.MoviesBindingAdapter.setListLabel(this.suggestMovix, this.suggestMovix.getResources().getString(R.string.suggest_movies));
    }
  }

  /**
   * Starts with all 64 bits set, but the constructor's invalidateAll replaces that with 0x1 before
   * any pass, and only bit 0 is tested.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
