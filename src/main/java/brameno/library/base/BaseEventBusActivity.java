package brameno.library.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import brameno.library.utils.Log;

/**
 * Activity registered on the default EventBus from onCreate to onDestroy, so subclasses only
 * declare their @Subscribe methods. The screen view is logged on every resume.
 */
public abstract class BaseEventBusActivity extends AppCompatActivity {

    protected Context mContext;
    /**
     * True from onCreate until onDestroy.
     */
    protected boolean isAlive = false;

    public abstract void logScreenView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        isAlive = true;
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // A screen without @Subscribe methods has nothing to register.
            Log.i(getClass().getSimpleName() + " : " + e.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        logScreenView();
    }

    @Override
    protected void onDestroy() {
        isAlive = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
