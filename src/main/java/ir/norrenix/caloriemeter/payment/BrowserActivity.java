/*
 * Opens the address given in the launching intent's "url" extra in a WebView, with JavaScript on
 * and the cache cleared beforehand. The share control sends that same address as plain text
 * through a system chooser. The close icon and the back key both finish the activity. The Yekan
 * font is applied to the whole layout after loading starts.
 */
package ir.norrenix.caloriemeter.payment;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.AppUtils;

/**
 * Android Webview Implementation.
 */

public class BrowserActivity extends AppCompatActivity implements View.OnClickListener {
    private WebView webView;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Kept after onCreate so the share action can send the address that was first loaded.
     */
    private String url;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_browser);
        // The launching intent must carry extras containing a "url" string; getExtras() is
        // dereferenced directly.
        url = getIntent().getExtras().getString("url");
        findViewById(R.id.tvShare).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        swipeRefresh.setColorSchemeResources(R.color.caloriemeter_dark);
        webView = (WebView) findViewById(R.id.webView);
        // Passing true also removes disk-cached files, so the page is fetched fresh each time the
        // screen opens.
        webView.clearCache(true);
        webView.bringToFront();
        //Enable Javascript support.
        webView.getSettings().setJavaScriptEnabled(true);
        //Start connection...
        Log.i("SHOP URL", url);
        webView.loadUrl(url);

        AppUtils.applyFont(findViewById(android.R.id.content).getRootView(),
                AppUtils.loadTypeface(this, "Yekan.ttf"));
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.tvShare:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, url);
                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.str_share));
                // The chooser is started as a new task, as the flag requires.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(shareIntent);
                break;
        }
    }

    /**
     * Back always finishes the activity; pages visited inside the WebView are not stepped back
     * through first.
     */
    @Override public void onBackPressed() {
        finish();
    }
}
