/*
 * Loads remote images into Fresco drawee views, decoded at a given pixel size. The poster variant
 * waits for layout by posting to the view. When the view still reports no size, it takes width and
 * height from dimension resources paired by getWidthDimenRes, and an unknown height resource means
 * nothing is loaded.
 */
package com.facebook.internal.app.hd.utils;

import android.net.Uri;

import androidx.annotation.DimenRes;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import king.lion.hd.R;

import brameno.library.utils.Log;

public class DownloadImageViewUtil {

    public static void executeImageView(SimpleDraweeView draweeView, String imageUrl, int width, int height) {

        // ResizeOptions makes the pipeline decode the image scaled toward width by height rather
        // than at its full source size.
        final ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        // Passing the current controller lets Fresco reuse it instead of allocating a new one, as
        // happens in recycled list rows.
        final AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setOldController(draweeView.getController())
                .setImageRequest(imageRequest)
                .build();

        draweeView.setController(draweeController);
    }

    public static void executeImageViewPosterImages(SimpleDraweeView draweeView, String imageUrl,
                                                    @DimenRes int heightRes) {

        // Runs after the queued layout pass, so getWidth and getHeight report measured sizes.
        draweeView.post(() -> {

            int width = draweeView.getWidth();
            int height = draweeView.getHeight();

            // Either side being zero means the view is not laid out yet, so both sides come from
            // resources rather than mixing a measured value with a resource value.
            if (width == 0 || height == 0) {

                @DimenRes final int widthRes = getWidthDimenRes(heightRes);

                // No width pairs with this height, so the load is skipped and the view keeps its
                // previous image.
                if (widthRes == -1) {

                    return;
                }

                width = draweeView.getResources().getDimensionPixelSize(widthRes);
                height = draweeView.getResources().getDimensionPixelSize(heightRes);
            }

            Log.i("Width : " + width + "   Height : " + height);

            executeImageView(draweeView, imageUrl, width, height);
        });

    }

    @DimenRes
    private static int getWidthDimenRes(@DimenRes int heightRes) {

        // Maps each known height dimension to the width dimension used with it; any other value
        // gives -1.
        switch (heightRes) {

            case R.dimen.movix_downloaded_height:
                return R.dimen.movix_downloaded_height;

            case R.dimen.media_height_poster:
                return R.dimen.media_width_poster;

            case R.dimen.movix_height_big:
                return R.dimen.movix_width_big;

            case R.dimen.movix_height_small:
                return R.dimen.movix_width_small;
        }

        return -1;
    }
}
