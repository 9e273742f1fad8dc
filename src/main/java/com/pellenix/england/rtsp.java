/*
 * Opens the page named by the "merkez" extra in a WebView that answers requests to listed hosts
 * with an empty body. Each time a page finishes loading, it downloads the same address again over
 * HTTP and searches the HTML for an rtsp.me embed link. If it finds one, it starts the webview
 * activity with that link and tears down its own WebView; if it finds none, or the download fails,
 * it shows a toast and closes. load() fills blocklist before loadUrl, and shouldInterceptRequest
 * reads that list on every request.
 */
package com.pellenix.england;

import android.annotation.SuppressLint;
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

public class rtsp extends Activity {
    private CustomWebViewClient webViewClient;
    private WebView webView;
    WebView view;
    private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    /**
     * link_ is the page address taken from the "merkez" extra; it is loaded in the WebView and
     * fetched again by yukle. data holds the last fetched HTML as text.
     */
    String link_, data;
    ProgressDialog mProgressDialog;
    CountDownTimer myCountDownTimer;
    public int counter;
    /**
     * Ad-block host list with one entry per line; load() fills it and shouldInterceptRequest
     * searches it.
     */
    StringBuilder blocklist;
    /**
     * Chooses how load() stores each line: "0" keeps the line as read, and "1" puts ":::::" before
     * it, which is the form shouldInterceptRequest searches for. Any other value stores nothing.
     */
    String loddnormallist="0";
    /**
     * Reads the target address, loads the block list, configures the WebView and starts loading.
     * The dialog shown at the end is dismissed only inside yukle's callbacks.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Null if the starting intent carried no "merkez" extra; the same value feeds both loadUrl
        // and the HTTP fetch in yukle.
        link_ = getIntent().getStringExtra("merkez");
        // Runs before loadUrl below, so the list is in place when shouldInterceptRequest checks
        // the first request.
        load();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please wait... Connecting to the player...");
        this.counter = 0;
        this.webViewClient = new CustomWebViewClient();
        this.webView = findViewById(R.id.webView1);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.setLongClickable(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setSavePassword(true);
        this.webView.getSettings().setSaveFormData(true);
        // Uses cached copies whenever they exist, even expired ones, and goes to the network only
        // on a cache miss.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        this.webView.getSettings().setEnableSmoothTransition(true);
        // The call three lines later replaces this client; only the last setWebViewClient call
        // stays in effect, so CustomWebViewClient handles this WebView.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.loadUrl(this.link_);
        if (!this.mProgressDialog.isShowing()) {
            this.mProgressDialog.show();
        }
    }
    void calis() {
        this.myCountDownTimer = new CountDownTimer(15000, 1000) {
            public void onFinish() {
                if (rtsp.this.mProgressDialog.isShowing()) {
                }
            }

            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }
    @Override
    public void onBackPressed() {
        // With history, it steps back but also finishes the activity and destroys the WebView in
        // the same call, setting the field to null. Without history, the default back handling
        // runs.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            finish();
            this.webView.clearHistory();
            this.webView.clearCache(true);
            this.webView.clearView();
            this.webView.destroy();
            this.webView = null;
            return;
        }
        super.onBackPressed();
    }
    /**
     * Sets the process-wide default socket factory used by every HttpsURLConnection created after
     * this call.
     */
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Default trust managers: server certificates are still verified
        context.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }
    public String getm3u8(String data) {
        try {
            int sonu = data.indexOf("https://rtsp.me/embed");
            if (sonu < 0) return null;
            return data.substring(data.lastIndexOf("\"", sonu) + 1, data.indexOf("\"", sonu));
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Same cut as getm3u8, but between single quotes and without the not-found check. When the URL
     * is absent, sonu is -1 and the result is all the text before the page's first single quote.
     * Errors return the exception message, not null.
     */
    public String getm3u8_(String data) {
        try {
            int sonu = data.indexOf("https://rtsp.me/embed");
            return data.substring(data.lastIndexOf("'", sonu) + 1, data.indexOf("'", sonu));
        } catch (Exception e) {
            return e.getMessage();
        }
    }
    public String youtube_(String data) {
        try {
            int sonu = data.indexOf("https://www.youtube.com/embed/live_stream");
            return data.substring(data.lastIndexOf("width", sonu) - 1, data.indexOf("https://www.youtube", sonu));
        } catch (Exception e) {
            return e.getMessage();
        }
    }
    /**
     * Takes the double-quoted value around the first YouTube embed URL, as getm3u8 does for
     * rtsp.me. With no such URL it returns the text before the first double quote, and it returns
     * the exception message when a quote is missing.
     */
    public String iplive_(String data) {
        try {
            int sonu = data.indexOf("https://www.youtube.com/embed/");
            return data.substring(data.lastIndexOf("\"", sonu) + 1, data.indexOf("\"", sonu));
        } catch (Exception e) {
            return e.getMessage();
        }
    }
    /**
     * Fetches link_ again over HTTP, separately from the WebView, and decides from the response
     * body whether to hand off. onPageFinished starts it, so a page that finishes more than once
     * starts several fetches.
     */
    void yukle() {
        new AsyncHttpClient().get(this.link_, new AsyncHttpResponseHandler() {
            public void onSuccess(int i, Header[] headers, byte[] bArr) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // Decodes the bytes with the platform default charset.
                rtsp.this.data = new String(bArr);
                String link = rtsp.this.getm3u8(rtsp.this.data);
                if (link == null) {
                    // No embed link was found, so this closes down the same way onFailure does.
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                try {
                    // The next activity gets only the extracted link, under the same "merkez" key
                    // this activity reads.
                    Intent intent = new Intent(rtsp.this.getApplicationContext(), webview.class);
                    intent.putExtra("merkez", link);
                    if (rtsp.this.mProgressDialog.isShowing()) {
                        rtsp.this.mProgressDialog.dismiss();
                    }
                    rtsp.this.startActivity(intent);
                    // After the hand-off, the WebView is cleared and destroyed and the field is
                    // set to null before the activity finishes.
                    rtsp.this.webView.clearHistory();
                    rtsp.this.webView.clearCache(true);
                    rtsp.this.webView.clearView();
                    rtsp.this.webView.destroy();
                    rtsp.this.webView = null;
                    rtsp.this.finish();
                    rtsp.this.finish();
                } catch (Exception e) {
                    // Any exception during the hand-off still closes this screen, but without the
                    // toast.
                    rtsp.this.finish();
                }
            }

            // On failure the dialog closes, a toast says so and the activity finishes.
            public void onFailure(int i, Header[] headers, byte[] bArr, Throwable throwable) {
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
    /**
     * Blocks listed hosts, keeps every navigation inside this WebView, and triggers yukle whenever
     * a page finishes.
     */
    private class CustomWebViewClient extends WebViewClient {
        private CustomWebViewClient() {
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * WebView calls this for each resource, off the UI thread. A host found after ":::::" in
         * blocklist gets an empty text/plain body instead of a network load. The match is by
         * substring, so a host that is a prefix of a listed host also matches: a listed a.bc
         * blocks a.b.
         */
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (String.valueOf(blocklist).contains(":::::" + request.getUrl().getHost())) {
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
            }
            return super.shouldInterceptRequest(view, request);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            yukle();
        }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        /**
         * Loading the URL here and returning true keeps link clicks inside this WebView.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    /**
     * Reads the raw adblockserverlist resource line by line into blocklist, adding a newline after
     * each line. The reader closes at end of input; if an IOException occurs, the list keeps the
     * lines read up to that point.
     */
    private void load() {
        blocklist = new StringBuilder();
        InputStream is = getResources().openRawResource(R.raw.adblockserverlist);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        if (is != null) {
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        reader.close();
                        return;
                    }
                    if (loddnormallist.equals("0")){
                        blocklist.append(line);
                        blocklist.append("\n");
                    }
                    if (loddnormallist.equals("1")){
                        blocklist.append(":::::" + line);
                        blocklist.append("\n");
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
