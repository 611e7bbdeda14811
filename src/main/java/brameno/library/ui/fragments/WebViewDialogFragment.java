/*
 * Shows one page in a full-screen dialog. show puts the title and address in the arguments and
 * displays the fragment under its class name as tag; initToolbar and setupUI read them back to
 * fill the toolbar and load the WebView.
 */
package brameno.library.ui.fragments;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import brameno.library.R;
import brameno.library.base.BaseDialogFragment;
import brameno.library.databinding.FragmentWebviewBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;

/**
 * Full-screen dialog with a titled toolbar and a WebView showing one page.
 */
public class WebViewDialogFragment extends BaseDialogFragment<FragmentWebviewBinding> {
    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";

    public static void show(FragmentManager fragmentManager, String title, String url) {
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        fragment.show(fragmentManager, WebViewDialogFragment.class.getSimpleName());
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initToolbar() {
        mBinding.layoutToolbar.title.setText(getArguments().getString(ARG_TITLE));
        // The close button only dismisses the dialog.
        mBinding.layoutToolbar.btnClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void logScreenView() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Web view screen");
    }

    @Override
    public void setupUI() {
        setEnableFullscreen(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to an outside browser.
        mBinding.layoutWebView.webView.setWebViewClient(new WebViewClient());
        mBinding.layoutWebView.webView.loadUrl(getArguments().getString(ARG_URL));
    }
}
