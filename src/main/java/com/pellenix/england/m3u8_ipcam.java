/*
 * Loads the page from the "merkez" extra in a WebView behind a progress dialog. On each finished
 * page load, it fetches that same address over HTTP, pulls out the double-quoted player-page URL,
 * and opens the webview activity with that URL. The flow mirrors m3u8_camsecure: load() fills
 * blocklist before the first request so the interceptor can blank listed hosts, and yukle hands
 * off once and tears down the WebView. isFinishing stops later answers from handing off again. The
 * dialog is dismissed when the fetch finds a URL, finds none, or fails.
 */
package com.pellenix.england;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class m3u8_ipcam extends Activity {
    private WebView webView;
    StringBuilder blocklist;
    String link_;
    String data;
    ProgressDialog mProgressDialog;
    WebView view;
    CountDownTimer myCountDownTimer;

    public int counter;

    private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    private CustomWebViewClient webViewClient;
    String loddnormallist = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        link_ = getIntent().getStringExtra("merkez");
        // blocklist must exist before loadUrl, because shouldInterceptRequest reads it for every
        // request the page makes.
        load();

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please wait... Connecting to the youtube player...");

        counter = 0;
        webViewClient = new CustomWebViewClient();

        webView = findViewById(R.id.webView1);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLongClickable(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setEnableSmoothTransition(true);
        // The custom client set a few lines below replaces this plain one before the page is
        // requested.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(link_);

        // loadUrl returns at once, so the dialog is showing while the page loads and while the
        // later fetch runs.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }

    }

    /**
     * Builds a 15-second timer that ticks every 1000 ms and starts it. onTick is empty, and
     * onFinish only tests whether the dialog is showing, so neither callback changes any state.
     */
    void calis() {
        // CountDown Timer
        myCountDownTimer = new CountDownTimer(15000, 1000) {
            // When Timer is Running
            public void onTick(long millisUntilFinished) {
            }

            // When Timer is Finished
            public void onFinish() {
                if (mProgressDialog.isShowing()) {
                }
            }
        };
        // Start CountDown Timer
        myCountDownTimer.start();
    }

    @Override
    public void onBackPressed() {

        // When there is history, back finishes the activity and destroys the WebView instead of
        // stepping back a page. Nulling the field makes a pending yukle answer rely on its
        // isFinishing guard.
        if (webView.canGoBack()) {
            webView.goBack();
            m3u8_ipcam.this.finish();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.destroy();
            webView = null;
        } else {
            super.onBackPressed();
        }
    }

    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        // Uses the platform's default trust managers and hostname verification
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(
                context.getSocketFactory());
    }

    public String getm3u8(String msg) {
        try {
            // Example: in src="<marker>=abc", the marker starts inside the quotes. The text
            // between the quote before pos and the quote after it is the full player URL,
            // including its alias value. A missing marker returns null before any index work.
            int pos = msg.indexOf("https://g0.ipcamlive.com/player/player.php?alias");
            if (pos < 0) return null;
            int posfirst = msg.indexOf("\"", pos);
            String firstmax = msg.substring((msg.lastIndexOf("\"", pos)) + 1, posfirst);

            return firstmax;
        } catch (Exception e) {
            // A marker with no closing quote makes posfirst -1, so substring throws, and that
            // comes back as null.
            return null;
        }
    }

    /**
     * This single-quote variant has no missing-marker check and returns the exception message on
     * failure.
     */
    public String getm3u8_(String msg) {
        try {
            int pos = msg.indexOf("https://g0.ipcamlive.com/player/player.php?alias");
            int posfirst = msg.indexOf("'", pos);
            String firstmax = msg.substring((msg.lastIndexOf("'", pos)) + 1, posfirst);

            return firstmax;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    public String youtube_(String msg) {
        try {
            int pos = msg.indexOf("https://www.youtube.com/embed/live_stream");
            int posfirst = msg.indexOf("https://www.youtube", pos);
            String firstmax = msg.substring((msg.lastIndexOf("width", pos)) - 1, posfirst);

            return firstmax;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Returns the double-quoted URL containing the embed-path marker, using the same quote scan as
     * getm3u8. Without the marker, pos is -1 and the result is the text before the first quote in
     * msg.
     */
    public String iplive_(String msg) {
        try {
            int pos = msg.indexOf("https://www.youtube.com/embed/");
            int posfirst = msg.indexOf("\"", pos);
            String firstmax = msg.substring(msg.lastIndexOf("\"", pos) + 1, posfirst);

            return firstmax;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    void yukle() {
        AsyncHttpClient client = new AsyncHttpClient();
        // This is called from every onPageFinished, so each finished load starts another fetch;
        // only the first answer hands off.
        client.get(link_, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] rawjson) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // This is the raw HTML from a fresh request to link_, decoded with the default
                // charset. It is not the page as the WebView rendered it.
                data = new String(rawjson);
                String haber = getm3u8(data);
                if (haber == null) {
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                haber = haber.replace("gaming", "www");

                try {
                    Intent intent;
                    intent = new Intent(m3u8_ipcam.this.getApplicationContext(), webview.class);
                    intent.putExtra("merkez", haber);
                    // The handoff path dismisses the dialog before startActivity and the teardown.
                    // It is the only path that checks isShowing first.
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    startActivity(intent);
                    // The view is destroyed and the field nulled. The isFinishing guard at the top
                    // keeps a later answer from reaching these lines with a null field.
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.clearView();
                    webView.destroy();
                    webView = null;
                    finish();
                    finish();
                } catch (Exception e) {
                    finish();

                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // A non-success status or a network error closes the dialog and the activity with
                // the not-working toast.
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Same rule as m3u8_camsecure's load: lines are stored as read when loddnormallist is "0", and
     * prefixed with ":::::" when it is "1". The reader is closed after the last line is read.
     */
    private void load() {
        blocklist = new StringBuilder();

        InputStream inputStream = getResources().openRawResource(R.raw.adblockserverlist);

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        if (inputStream != null) {
            String line = null;

            try {
                while ((line = reader.readLine()) != null) {
                    if (loddnormallist.equals("0")) {
                        blocklist.append(line);
                        blocklist.append("\n");
                    }
                    if (loddnormallist.equals("1")) {
                        blocklist.append(":::::" + line);
                        blocklist.append("\n");
                    }
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Runs for every request the page makes, turning the whole list into one string each
            // time and testing for ":::::" + host. A listed host gets an empty text/plain body, so
            // that resource loads as nothing.
            ByteArrayInputStream EMPTY = new ByteArrayInputStream("".getBytes());
            String blockme = String.valueOf(blocklist);

            if (blockme.contains(":::::" + request.getUrl().getHost())) {
                return new WebResourceResponse("text/plain", "utf-8", EMPTY);
            }
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * This overrides the client callback even without the annotation, so each finished load
         * runs yukle.
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            yukle();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            // Every navigation stays inside this WebView, and each one that finishes starts
            // another fetch.
            webView.loadUrl(url);
            return true;
        }

        /**
         * Load errors are ignored, so nothing here dismisses the dialog when the WebView fails to
         * load.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
        }
    }
}
