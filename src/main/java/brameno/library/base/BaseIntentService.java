package brameno.library.base;

import android.app.IntentService;
import android.content.Context;

/**
 * Intent service with the application context at hand. Work started from onHandleIntent may end
 * after the service stops, so mContext is the application's, not the service's.
 */
public abstract class BaseIntentService extends IntentService {

    public Context mContext;

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }
}
