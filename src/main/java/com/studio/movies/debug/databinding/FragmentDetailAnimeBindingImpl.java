/*
 * Concrete binding for fragment_detail_anime, which has no variables, expressions or includes. The
 * constructor fills twenty-one slots from id lookups, passes twenty of them to the base
 * constructor and keeps the root CoordinatorLayout privately. mDirtyFlags only records that a
 * rebind is pending, and executeBindings clears it under synchronized(this) without touching any
 * view.
 */
package com.studio.movies.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.movies.debug.R;

public class FragmentDetailAnimeBindingImpl extends FragmentDetailAnimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings gets no include table.
        sIncludes = null;
        // Slot 0 is the root, and ids fill slots 1 to 20, matching the 21 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.play, 3);
        sViewsWithIds.put(R.id.blurImage, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.cardPoster, 6);
        sViewsWithIds.put(R.id.poster, 7);
        sViewsWithIds.put(R.id.type, 8);
        sViewsWithIds.put(R.id.quality, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.actionButtons, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.detail, 15);
        sViewsWithIds.put(R.id.episodePager, 16);
        sViewsWithIds.put(R.id.promoteView, 17);
        sViewsWithIds.put(R.id.layoutBlock, 18);
        sViewsWithIds.put(R.id.adBannerViewBottom, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * All bits are set so the binding counts as dirty until invalidateAll narrows it to 0x1 and
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDetailAnimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDetailAnimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.facebook.internal.app.tv.ui.views.AnimeDetailActionButtonsView) bindings[11]
            , (brameno.library.ad.view.AdBannerView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (brameno.library.widget.MyImageView) bindings[5]
            , (brameno.library.widget.MyImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.facebook.internal.app.tv.ui.views.AnimeDetailView) bindings[15]
            , (com.facebook.internal.app.tv.ui.views.EpisodeListVideoView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.ProgressBar) bindings[20]
            , (brameno.library.widget.helper.RecyclerPromoteView) bindings[17]
            , (brameno.library.widget.MyTextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (brameno.library.widget.MyTextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (brameno.library.widget.MyTextView) bindings[8]
            );
        // The root has no public field, so it is kept here; its tag is cleared once mapBindings
        // has used it to find the view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores the binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since with no variables or includes there is nothing else to
                // mark separately.
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id gets true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
