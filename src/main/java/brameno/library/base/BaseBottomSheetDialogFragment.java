package brameno.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import brameno.library.utils.Log;

/**
 * Bottom sheet whose view is the binding of layoutId(). Once the view exists it runs setupUI,
 * loadAds and logScreenView. It registers on the default EventBus from its first onStart to
 * onDestroy unless the subclass turns that off in onCreate. The binding stays set after onDestroy.
 */
public abstract class BaseBottomSheetDialogFragment<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    protected T binding;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private boolean enabledDefaultSubscribeEventBus = true;

    protected abstract int layoutId();

    public abstract void setupUI();

    public abstract void loadAds();

    protected abstract void logScreenView();

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * A subclass that registers itself calls this with false after super.onCreate.
     */
    protected void setEnabledDefaultSubscribeEventBus(boolean enabled) {
        this.enabledDefaultSubscribeEventBus = enabled;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
        loadAds();
        logScreenView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (enabledDefaultSubscribeEventBus && !EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // A sheet without @Subscribe methods has nothing to register.
                Log.i(getClass().getSimpleName() + " : " + e.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        if (enabledDefaultSubscribeEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
