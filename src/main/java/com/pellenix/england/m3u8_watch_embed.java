/*
 * Shows the page from the "merkez" extra in a WebView that answers requests to listed ad hosts
 * with an empty body, under a progress dialog. Each finished page load starts yukle(), which
 * downloads that address again and looks for the first quoted text containing the YouTube embed
 * prefix. That text, with "/live" added, goes to webview; a failed download or a page without the
 * prefix gives a toast and closes the screen. load() must finish before loadUrl, since
 * interception reads the list it builds.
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

/**
 * Opens the page given in the "merkez" extra, then fetches it again, cuts a YouTube embed link out
 * of the HTML and starts webview with it under the same extra key.
 */
public class m3u8_watch_embed extends Activity{

    /**
     * Destroyed and nulled when back is pressed or after the hand-off; any later download answer
     * stops at isFinishing() before using it.
     */
    private WebView webView;
    private CustomWebViewClient webViewClient;
    public int counter;
    /**
     * link_ holds the "merkez" address, used for both the WebView and the second download;
     * loddnormallist selects how load() stores each list line: "0" verbatim, "1" with ":::::" in
     * front.
     */
    String link_, loddnormallist;
    WebView view;
    /**
     * Body of the most recent successful download, overwritten each time.
     */
    String data;
    private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    ProgressDialog mProgressDialog;
    CountDownTimer myCountDownTimer;
    /**
     * Host list as one newline-separated text; a host counts as listed when ":::::" plus the host
     * occurs anywhere in it.
     */
    StringBuilder blocklist;

    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Set before load(), which calls equals() on it and would throw on null.
        loddnormallist = "0";
        link_ =getIntent().getStringExtra("merkez");
        // Filled before the first page request, so none slips through before the list exists.
        load();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please wait... Connecting to the youtube player...");
        this.counter = 0;
        this.webViewClient = new CustomWebViewClient();
        this.webView = findViewById(R.id.webView1);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.setLongClickable(true);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setSavePassword(true);
        this.webView.getSettings().setSaveFormData(true);
        // A cached copy is used whenever present, even if stale; the network is used only without
        // one.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        this.webView.getSettings().setEnableSmoothTransition(true);
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Replaces the plain client set above; only this last one receives the callbacks.
        this.webView.setWebViewClient(webViewClient);
        this.webView.loadUrl(link_);
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();

    }private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            final ByteArrayInputStream EMPTY = new ByteArrayInputStream("".getBytes());
            if (String.valueOf(blocklist).contains(":::::" + request.getUrl().getHost())) {
                return new WebResourceResponse("text/plain", "utf-8", EMPTY);
            }

            // Unlisted hosts fall through to normal loading.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Called for every page that finishes, including pages opened through links, so more
            // than one download of link_ may be pending.
            yukle();

        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Opens every link inside this WebView; returning true marks the navigation as handled
            // here.
            view.loadUrl(url);
            return true;
        }
    }
    void calis(){
        myCountDownTimer = new CountDownTimer(15000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                if(mProgressDialog.isShowing()){

                }
            }

        }.start();
    }
    /**
     * Either branch ends the screen: with history the WebView is wiped and destroyed rather than
     * moved back a page, otherwise the default back handling closes it.
     */
    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            // finish() only schedules the close, so the cleanup lines after it still run.
            finish();

            this.webView.clearHistory();
            this.webView.clearCache(true);
            this.webView.clearView();

            this.webView.destroy();
            this.webView = null;

        } else {
            super.onBackPressed();
        }
    }
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        // system default trust managers and hostname verification
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }
    /**
     * Cuts the double-quoted text around the first embed link and appends "/live"; null when the
     * page has no such link.
     */
    public String getm3u8(String data1) {
        String regex = null;


        try {
            int y = data1.indexOf("https://www.youtube.com/embed");
            if (y < 0) return null;
            // A link with no double quote before it makes lastIndexOf return -1, so the cut begins
            // at index 0.
            int x = data1.lastIndexOf("\"", y) + 1;
            int z =data1.indexOf("\"",y);
            regex =data1.substring(x, z) + "/live";



        } catch (Exception e) {
            // Without a quote around the link there is none: null.
            return null;
        }

        return regex;
    }
    public String getm3u8_(String data1) {
        String regex = null;


        try {
            int y = data1.indexOf("https://www.youtube.com/channel/");
            int x = data1.lastIndexOf("'", y) + 1;
            int z =data1.indexOf("'",y);
            regex =data1.substring(x, z) + "/live";

        } catch (Exception e) {
            return e.getMessage();
        }

        return regex;
    }
    public String youtube_(String data1) {
        String regex = null;


        try {
            int y = data1.indexOf("https://www.youtube.com/embed/live_stream" );
            int x = data1.lastIndexOf("width", y )-1;
            int s =data1.indexOf("https://www.youtube",y);
            regex =data1.substring(x, s);

        } catch (Exception e) {
            return e.getMessage();
        }

        return regex;
    }
    public String iplive_(String data1) {

        String regex = null;


        try {
            int y = data1.indexOf("https://www.youtube.com/embed/" );
            int x = data1.lastIndexOf("\"", y )+1;
            int s =data1.indexOf("\"",y);
            regex =data1.substring(x, s);

        } catch (Exception e) {
            return e.getMessage();
        }

        return regex;
    }
    void yukle(){
        AsyncHttpClient client = new AsyncHttpClient();
        // Downloads link_ itself with a separate HTTP client, independent of what the WebView is
        // showing or has run.
        client.get(link_, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // Bytes are decoded with the platform default charset.
                data = new String(responseBody);

                // Only the first embed link in the HTML counts.
                String uri = getm3u8(data);
                if (uri == null) {
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                try {
                    Intent i = new Intent(getApplicationContext(), webview.class);
                    i.putExtra("merkez", uri);
                    // The dialog is dismissed before the next screen starts, so it does not stay
                    // up over it.
                    if (mProgressDialog.isShowing())

                        mProgressDialog.dismiss();
                    startActivity(i);
                    // Teardown happens after startActivity has the link; later answers then stop
                    // at isFinishing() rather than using the nulled field.
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.clearView();
                    webView.destroy();
                    webView = null;
                    finish();
                    finish();


                } catch (Exception e) {
                    // Any exception during the hand-off just closes the activity.
                    finish();

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Covers both network errors and error statuses, with the same toast as a page
                // without a link.
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }
    /**
     * Fills blocklist from the raw resource, one line at a time, in the format loddnormallist
     * selects.
     */
    private void load(){

        blocklist = new StringBuilder();
        InputStream is = getResources().openRawResource(R.raw.adblockserverlist);
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line;
        if (is != null) {
            try {
                while ((line = br.readLine()) != null) {
                    // Only one of the two tests can pass for a given value; any other value adds
                    // nothing, which leaves every host unblocked.
                    if(loddnormallist.equals("0")){
                        blocklist.append(line);
                        blocklist.append("\n");
                    }
                    if(loddnormallist.equals("1")){

                        blocklist.append("" + ":::::" + line);
                        blocklist.append("\n");

                    }

                }
                // Reached only after the last line has been read.
                br.close();
            } catch (IOException e) {
                // A read error keeps whatever lines were already added, and loading continues with
                // that partial list.
                e.printStackTrace();
            }
        }

    }
}
