package brameno.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import brameno.library.R;
import brameno.library.ui.MainNavigationView;
import brameno.library.utils.Log;

/**
 * Fragment whose view is the binding of layoutId(). Once the view exists it runs initToolbar,
 * setupUI, loadAds and logScreenView in that order. It registers on the default EventBus from its
 * first onStart to onDestroy unless the subclass turns that off in onCreate. The binding stays set
 * after onDestroy.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    public T mBinding;
    /**
     * True while the view is usable, from onViewCreated to onDestroyView.
     */
    public boolean isAlive = false;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private boolean enabledDefaultSubscribeEventBus = true;

    protected abstract int layoutId();

    protected abstract void initToolbar();

    public abstract void setupUI();

    public abstract void loadAds();

    public abstract void logScreenView();

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * A subclass that registers itself calls this with false after super.onCreate.
     */
    protected void setEnabledDefaultSubscribeEventBus(boolean enabled) {
        this.enabledDefaultSubscribeEventBus = enabled;
    }

    public BaseFragmentActivity getBaseFragmentActivity() {
        return (BaseFragmentActivity) getActivity();
    }

    /**
     * Sets the title of the top bar included in the layout.
     */
    protected void setTitle(@StringRes int titleRes) {
        ((TextView) mBinding.getRoot().findViewById(R.id.toolbarTitle)).setText(titleRes);
    }

    /**
     * The menu button opens or closes the left drawer when the activity has one.
     */
    protected void setButtonMenu(AppCompatImageView btnMenu) {
        btnMenu.setOnClickListener(view -> {
            MainNavigationView navigationView = getActivity().findViewById(R.id.nav_view_left);
            if (navigationView != null) {
                navigationView.toggle();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass that gave up in onCreate finishes its activity; nothing more is set up then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        isAlive = true;
        initToolbar();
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
                // A fragment without @Subscribe methods has nothing to register.
                Log.i(getClass().getSimpleName() + " : " + e.getMessage());
            }
        }
    }

    @Override
    public void onDestroyView() {
        isAlive = false;
        super.onDestroyView();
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
