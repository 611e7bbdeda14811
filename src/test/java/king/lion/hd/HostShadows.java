package king.lion.hd;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

/** The host's parts of the device where Robolectric's own fail on this SDK. */
public final class HostShadows {

    private HostShadows() {
    }

    /**
     * Robolectric's equalizer answers an unset parameter with four zero bytes whatever its size,
     * which overruns a band level (two bytes); this one answers the level range, a band's level and
     * the settings in their own sizes, as a device does. While unsupported is set it refuses every
     * parameter, as a session without the effect does, so creating an equalizer fails.
     */
    @Implements(Equalizer.class)
    public static class HostEqualizer extends ShadowEqualizer {
        static boolean unsupported;

        @Override
        protected int native_getParameter(int paramSize, byte[] param, int valueSize, byte[] value) {
            return unsupported ? AudioEffect.ERROR_INVALID_OPERATION : super.native_getParameter(paramSize, param, valueSize, value);
        }

        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            switch (parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(0)) {
                case Equalizer.PARAM_LEVEL_RANGE:
                    return shorts(-1500, 1500);
                case Equalizer.PARAM_BAND_LEVEL:
                    return shorts(0);
                case 9: // the settings (PARAM_PROPERTIES)
                    return shorts(0, 5, 0, 0, 0, 0, 0);
                default:
                    return super.getDefaultParameter(parameter);
            }
        }

        private static Optional<ByteBuffer> shorts(int... values) {
            ByteBuffer buffer = ByteBuffer.allocate(values.length * 2).order(ByteOrder.nativeOrder());
            for (int value : values) {
                buffer.putShort((short) value);
            }
            buffer.flip();
            return Optional.of(buffer);
        }
    }

    /**
     * Robolectric's wallpaper manager names a class of a later SDK and cannot load on this one;
     * this one keeps the wallpaper that is set.
     */
    @Implements(WallpaperManager.class)
    public static class HostWallpaperManager {
        static Bitmap wallpaper;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            wallpaper = bitmap;
        }
    }
}
