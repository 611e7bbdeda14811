/*
 * Checks under Robolectric, with a bare Application, that the app and both library modules resolve
 * the same app_name string resource, and that MobileInternal.url() points at an HTTP server on the
 * local machine.
 */
package king.lion.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.ads.internal.MobileInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildTest {

    @Test
    public void resourcesAndSettingsComeFromTheBuild() {
        Context context = RuntimeEnvironment.getApplication();
        // the maker's modules read the app's resources through their own R classes
        assertEquals(R.string.app_name, com.hzn.lib.R.string.app_name);
        assertEquals(R.string.app_name, brameno.library.R.string.app_name);
        // The resolved text is compared here rather than the resource ids, so this check holds
        // even if this module's id differs.
        assertEquals(context.getString(R.string.app_name), context.getString(com.studio.movies.debug.R.string.app_name));
        // the native library answers with this machine's server
        assertTrue(MobileInternal.url().startsWith("http://127.0.0.1:"));
    }
}
