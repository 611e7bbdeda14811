/*
 * Shows a web page full screen in a WebView with JavaScript and DOM storage on, and lets media
 * start without a tap. start packs the address and an optional script into the Intent. onCreate
 * reads both back, loads the page and, through its WebViewClient, runs the script each time a page
 * finishes loading. The pause, resume and destroy callbacks pass the activity's lifecycle on to
 * the WebView.
 */
package brameno.library.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import brameno.library.R;
import brameno.library.databinding.ActivityPlayerWebviewBinding;
import brameno.library.network.model.ScriptWebView;

/**
 * Plays a web player page; the script, when given, is run on each page once it has loaded.
 */
public class PlayerWebViewActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_SCRIPT = "script";

    private ActivityPlayerWebviewBinding binding;

    public static void start(Context context, String url, ScriptWebView script) {
        Intent intent = new Intent(context, PlayerWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // The script travels as a Serializable extra, so ScriptWebView has to be serializable; a
        // null script is allowed.
        intent.putExtra(EXTRA_SCRIPT, script);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player_webview);
        ScriptWebView script = (ScriptWebView) getIntent().getSerializableExtra(EXTRA_SCRIPT);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Without this, a player that starts playback from page script would wait for a user
        // gesture.
        settings.setMediaPlaybackRequiresUserGesture(false);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Skips a missing script or an empty JavaScript string; the check runs on every
                // page finish, including later navigations in the same view.
                if (script != null && !TextUtils.isEmpty(script.getJavascript())) {
                    view.evaluateJavascript(script.getJavascript(), null);
                }
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void onPause() {
        // The WebView pauses before the activity does, and resumes after it, mirroring the two
        // lifecycle calls.
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView while the activity still exists, so its resources are released
        // before the activity goes away.
        binding.webView.destroy();
        super.onDestroy();
    }
}
