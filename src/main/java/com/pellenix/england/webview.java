/*
 * Shows the page passed as the "merkez" extra full screen in a WebView while an interstitial ad
 * loads in the background. The load callback stores the ad in mInterstitialAd or resets it to
 * null. The rotate button and the back key show the ad only if it has arrived, then close the
 * screen. Link navigation calls loadUrl with link_ again.
 */
package com.pellenix.england;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class webview extends AppCompatActivity {
    private CustomWebViewClient webViewClient;
    private WebView webView;
    private String Url = "";
    String link_;
    ProgressDialog mProgressDialog;
    ImageView rotate;
    private InterstitialAd interstitial;
    private InterstitialAd mInterstitialAd;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        link_ = getIntent().getStringExtra("merkez");
        // Initialization runs asynchronously and its completion callback does nothing; the
        // interstitial load below starts without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Hides the status and navigation bars and lays content out behind them. These flags are
        // set only here, in onCreate.
        getWindow().getDecorView().setSystemUiVisibility(hideSystemBars());
        AdRequest adRequest = new AdRequest.Builder().build();
        String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        // Loads asynchronously: until onAdLoaded runs, mInterstitialAd stays null and the show
        // calls below only log.
        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ContentValues", loadAdError.toString());
                mInterstitialAd = null;
            }
        });
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please wait... Connecting to the player...");
        this.webViewClient = new CustomWebViewClient();
        this.webView = findViewById(R.id.webview);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The next call replaces this client, so MyBrowser is the one attached to the WebView.
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.setWebViewClient(new MyBrowser());
        this.webView.loadUrl(this.link_);
        rotate=findViewById(R.id.rotate);
        rotate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Shows the ad only if it has loaded, then finishes either way.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(webview.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                finish();

            }
        });
    }
    /**
     * Combines the flags for full-screen layout with the status and navigation bars hidden. Under
     * SYSTEM_UI_FLAG_IMMERSIVE, a swipe from the edge brings the bars back.
     */
    private int hideSystemBars() {
        return View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE;
    }
    /**
     * Shows the progress dialog at each page start and dismisses it at each finish. Any link is
     * replaced by a reload of link_, and returning true keeps the WebView from loading the clicked
     * URL itself.
     */
    private class CustomWebViewClient extends WebViewClient {
        private CustomWebViewClient() {
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!webview.this.mProgressDialog.isShowing()) {
                webview.this.mProgressDialog.show();
            }
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webview.this.mProgressDialog.isShowing()) {
                webview.this.mProgressDialog.dismiss();
            }
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(link_);
            return true;
        }
    }
    @Override
    public void onBackPressed() {
        // With history, this shows the ad if it is ready, steps back and then finishes the
        // activity. Without history, the default back handling runs.
        if (this.webView.canGoBack()) {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
                this.webView.goBack();
                finish();
        } else {
            super.onBackPressed();
        }
    }
    private class MyBrowser extends WebViewClient {
        private MyBrowser() {
        }

        /**
         * Whatever URL was requested, this loads link_ and then returns the base class's answer
         * for link_.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(link_);
            return super.shouldOverrideUrlLoading(view, link_);
        }
    }
}
