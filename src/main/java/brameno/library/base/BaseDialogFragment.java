package brameno.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment whose view is the binding of layoutId(). Once the view exists it runs
 * initToolbar, setupUI and logScreenView. On start the window gets the chosen share of the screen
 * width and, if asked, full-screen flags. The binding stays set after onDestroy.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    protected T mBinding;

    /**
     * Share of the screen width the dialog takes; 0 keeps the default width.
     */
    private float percentWidthDialog = 0f;

    private boolean enableFullscreen = false;

    protected abstract int layoutId();

    protected abstract void initToolbar();

    protected abstract void logScreenView();

    public abstract void setupUI();

    protected void setPercentWidthDialog(float percentWidthDialog) {
        this.percentWidthDialog = percentWidthDialog;
    }

    protected void setEnableFullscreen(boolean enableFullscreen) {
        this.enableFullscreen = enableFullscreen;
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
        initToolbar();
        setupUI();
        logScreenView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        if (percentWidthDialog > 0) {
            int width = (int) (getResources().getDisplayMetrics().widthPixels * percentWidthDialog);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (enableFullscreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
