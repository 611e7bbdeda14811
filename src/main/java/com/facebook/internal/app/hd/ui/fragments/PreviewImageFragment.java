/*
 * Shows one image full-screen with zoom, loaded from a URL passed in the arguments. setupUI builds
 * a Fresco drawee controller for that URL and attaches it to a zoomable view that zooms on double
 * tap. getBitmap asks FrescoUtil's cache for the same URL, so what it returns depends on what has
 * already been loaded.
 */
package com.facebook.internal.app.hd.ui.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.internal.app.hd.base.BaseFragment;
import com.facebook.zoomable.DoubleTapGestureListener;
import com.studio.movies.debug.databinding.FragmentPreviewImageBinding;

import king.lion.hd.R;

import brameno.library.utils.FrescoUtil;
import brameno.library.utils.Log;

public class PreviewImageFragment extends BaseFragment<FragmentPreviewImageBinding> {
    /**
     * Argument key shared by newInstance and getUrl.
     */
    private final static String URL = "url";

    public PreviewImageFragment() {
    }

    public static PreviewImageFragment newInstance(@NonNull String url) {
        PreviewImageFragment fragment = new PreviewImageFragment();

        Bundle bundle = new Bundle();
        bundle.putString(URL, url);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_preview_image;
    }

    @Override
    protected void initToolbar() {
    }

    public Bitmap getBitmap() {
        // Looks the bitmap up only by the argument URL, through FrescoUtil's cache helper.
        return FrescoUtil.getBitmapFromCache(getUrl());
    }

    public String getUrl() {
        // Arguments exist only when the fragment was built through newInstance.
        return getArguments().getString(URL);
    }

    @Override
    public void logScreenView() {

    }

    @Override
    public void setupUI() {
        String uri = getUrl();
        Log.i("uri : " + uri);
        // The caller-context string only labels the request inside Fresco.
        AbstractDraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setUri(Uri.parse(uri))
                .setCallerContext("ZoomableApp")
                .build();

        // Lets a parent view intercept touches even while the image is zoomed.
        mBinding.image.setAllowTouchInterceptionWhileZoomed(true);
        // The listener needs the same view it is attached to, so it can zoom that view on a double
        // tap.
        mBinding.image.setTapListener(new DoubleTapGestureListener(mBinding.image));
        mBinding.image.setController(controller);
    }

    @Override
    public void loadAds() {

    }
}
