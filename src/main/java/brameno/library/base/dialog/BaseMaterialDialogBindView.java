package brameno.library.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog whose custom view is the binding of getLayoutRes(). The constructor inflates the binding,
 * makes the builder around it and calls initBuilder; it does not call initUI, which a subclass
 * calls itself once its own fields are set. The dialog is built on the first show and reused.
 */
public abstract class BaseMaterialDialogBindView<B extends ViewDataBinding> {

    protected Context context;
    protected B mBinding;
    protected BaseMaterialDialogBuilder builder;
    private AlertDialog dialog;

    public BaseMaterialDialogBindView(Context context) {
        this.context = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), null, false);
        builder = BaseMaterialDialogBuilder.newInstance(context).customView(mBinding.getRoot());
        initBuilder();
    }

    protected abstract void initBuilder();

    protected abstract int getLayoutRes();

    public abstract void initUI();

    public B getBinding() {
        return mBinding;
    }

    public void show() {
        if (dialog == null) {
            dialog = builder.build();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
