/*
 * Lists a title's web players in a recycler view and reports the user's pick through a Callback.
 * The constructor stores the activity, list and callback, then calls initUI, which builds the
 * adapter from all three. The adapter is handed the callback directly, so the caller's
 * implementation decides what happens after a selection, including closing this dialog.
 */
package com.facebook.internal.app.hd.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.facebook.ads.model.WebPlayer;
import com.facebook.internal.app.hd.network.model.Movix;
import com.facebook.internal.app.hd.ui.adapter.WebViewPlayerAdapter;
import com.studio.movies.debug.databinding.DialogWebviewSelectPlayerBinding;

import java.util.List;

import javax.annotation.Nonnull;

import king.lion.hd.R;

import brameno.library.base.dialog.BaseMaterialDialogBindView;
import brameno.library.ui.helper.LayoutManagerHelper;

public class DialogWebViewSelectPlayer extends BaseMaterialDialogBindView<DialogWebviewSelectPlayerBinding> {
    private List<WebPlayer> webPlayers = null;
    private WebViewPlayerAdapter adapter = null;
    private Callback callback = null;
    private FragmentActivity activity = null;

    public DialogWebViewSelectPlayer(@Nonnull FragmentActivity activity,
                                     @Nonnull List<WebPlayer> webPlayers,
                                     @Nonnull Movix movix,
                                     @NonNull Callback callback) {
        super(activity);
        this.activity = activity;
        this.webPlayers = webPlayers;
        this.callback = callback;
        // initUI runs after the fields are assigned, because the adapter and layout manager are
        // built from them.
        initUI();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    protected void initBuilder() {
        builder.canceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_webview_select_player;
    }

    @Override
    public void initUI() {
        mBinding.close.setOnClickListener(view -> {
            onCloseClicked(view);
        });

        adapter = new WebViewPlayerAdapter(activity, webPlayers, callback);
        mBinding.recyclerView.setLayoutManager(new LayoutManagerHelper(activity));
        mBinding.recyclerView.setAdapter(adapter);

    }


    /**
     * DialogSelectPlayer implements this to dismiss itself and open the chosen player in a web
     * view.
     */
    public interface Callback {
        void itemSelected(WebPlayer player);
    }
}
