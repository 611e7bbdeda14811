package brameno.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

public class FrescoUtil {

    /**
     * A copy of the image decoded in Fresco's memory cache, else the image in its disk cache; null
     * when neither holds it.
     */
    public static Bitmap getBitmapFromCache(String url) {
        ImageRequest request = ImageRequest.fromUri(Uri.parse(url));
        ImagePipeline pipeline = Fresco.getImagePipeline();
        CloseableReference<CloseableImage> reference = pipeline.getCachedImage(pipeline.getCacheKey(request, null));
        try {
            if (reference != null && reference.get() instanceof CloseableBitmap) {
                Bitmap bitmap = ((CloseableBitmap) reference.get()).getUnderlyingBitmap();
                return bitmap.copy(bitmap.getConfig(), false);
            }
        } finally {
            CloseableReference.closeSafely(reference);
        }
        BinaryResource resource = Fresco.getImagePipelineFactory().getMainFileCache()
                .getResource(pipeline.getCacheKeyFactory().getEncodedCacheKey(request, null));
        return resource instanceof FileBinaryResource
                ? BitmapFactory.decodeFile(((FileBinaryResource) resource).getFile().getPath()) : null;
    }
}
