package brameno.library.dao;

import android.content.Context;

import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.utils.Utils;

/**
 * Caches the target messages (information banners) of the last config in the app file
 * "TargetMessage".
 */
public class TargetMessageDAO {

    public static void saveDataTargetMessageCache(Context context, List<TargetInformationBanner> targetMessage) {
        Utils.writeTextToFileInContext(context, "TargetMessage", MyApplication.getGson().toJson(targetMessage));
    }
}
