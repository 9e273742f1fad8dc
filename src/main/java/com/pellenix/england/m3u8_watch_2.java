/*
 * Shows the page passed in the "merkez" extra in a WebView that answers requests to listed ad
 * hosts with an empty body, and keeps a progress dialog up meanwhile. Each time a page finishes
 * loading, yukle() downloads the same address again with an async HTTP client. The first quoted
 * YouTube watch link in that HTML, with "/live" appended, is then passed to
 * m3u8_youtubeplayer_embed_3 under the same extra key. If the download fails or no link is found,
 * a toast is shown and the screen closes. The block list is read from a raw resource in onCreate,
 * before the first page request can be intercepted.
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

public class m3u8_watch_2 extends Activity{

    /**
     * Destroyed and set to null on back or after the hand-off; onSuccess checks isFinishing()
     * before it can reach this field.
     */
    private WebView webView;
    private CustomWebViewClient webViewClient;
    public int counter;
    /**
     * link_ is the address from the "merkez" extra, both shown in the WebView and downloaded again
     * in yukle(); loddnormallist picks the list format in load(): "0" keeps each raw line as
     * written, "1" puts ":::::" before each line.
     */
    String link_, loddnormallist;
    WebView view;
    /**
     * HTML of the latest successful download in yukle(), replaced by each later one.
     */
    String data;
    private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    ProgressDialog mProgressDialog;
    CountDownTimer myCountDownTimer;
    /**
     * Newline-separated text built once by load(); shouldInterceptRequest searches it for ":::::"
     * directly followed by the requested host.
     */
    StringBuilder blocklist;

    @SuppressLint("WrongThread")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be set before load(), which calls equals() on it and would throw on null.
        loddnormallist = "0";
        link_ =getIntent().getStringExtra("merkez");
        // Runs before loadUrl below, so the very first intercepted request already sees the whole
        // list.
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
        // Uses any cached copy, even a stale one, and goes to the network only when none exists.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        this.webView.getSettings().setEnableSmoothTransition(true);
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // The last client set is the one in effect, so this replaces the plain WebViewClient above
        // and brings in blocking and the refetch on page finish.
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

            // Hosts not on the list get the default handling and load normally.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Fires for every finished page, including ones reached through links, so several
            // downloads of link_ can be under way at once, each with its own onSuccess.
            yukle();

        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Keeps every navigation inside this WebView; returning true tells it the load has
            // been handled here.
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
     * Back always leaves this screen: with history it closes and wipes the WebView instead of
     * stepping back a page, and without history the default handling closes it.
     */
    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            // finish() only schedules the close, so the WebView cleanup below still runs in this
            // call.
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
     * Returns the double-quoted text around the first watch link with "/live" appended, or null
     * when there is none.
     */
    public String getm3u8(String data1) {
        String regex = null;


        try {
            // Without the marker, or without a quote after it, there is no link: null.
            int y = data1.indexOf("https://www.youtube.com/watch?v=");
            if (y < 0) return null;
            // With no double quote before the marker, lastIndexOf gives -1, so the cut starts at
            // index 0, the start of the page.
            int x = data1.lastIndexOf("\"", y) + 1;
            int z =data1.indexOf("\"",y);
            regex =data1.substring(x, z) + "/live";



        } catch (Exception e) {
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
        // Fetches link_ itself with a separate HTTP client, not the page currently shown in the
        // WebView and not what its scripts produced.
        client.get(link_, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // Decoded with the platform default charset.
                data = new String(responseBody);

                // Only the first watch link on the page is used; later ones are ignored.
                String uri = getm3u8(data);
                if (uri == null) {
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                try {
                    Intent i = new Intent(getApplicationContext(), m3u8_youtubeplayer_embed_3.class);
                    i.putExtra("merkez", uri);
                    if (mProgressDialog.isShowing())

                        mProgressDialog.dismiss();
                    startActivity(i);
                    // The WebView is torn down only after startActivity has taken the link; later
                    // callbacks stop at the isFinishing() check above instead of reaching the
                    // nulled field.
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
                // Runs for network errors and error statuses alike, with the same toast as a page
                // without a link.
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

    }
    /**
     * Reads the raw host list line by line into blocklist in the format chosen by loddnormallist.
     */
    private void load(){

        blocklist = new StringBuilder();
        InputStream is = getResources().openRawResource(R.raw.adblockserverlist);
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line;
        if (is != null) {
            try {
                while ((line = br.readLine()) != null) {
                    // The two tests are separate, but one value can match only one; any value
                    // other than "0" or "1" leaves the list empty, so no request is blocked.
                    if(loddnormallist.equals("0")){
                        blocklist.append(line);
                        blocklist.append("\n");
                    }
                    if(loddnormallist.equals("1")){

                        blocklist.append("" + ":::::" + line);
                        blocklist.append("\n");

                    }

                }
                // Reached only once every line has been read.
                br.close();
            } catch (IOException e) {
                // On a read error the list keeps the lines read so far, and the screen goes on
                // loading with it.
                e.printStackTrace();
            }
        }

    }
}
