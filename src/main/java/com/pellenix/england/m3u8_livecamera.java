/*
 * Loads the address from the "merkez" extra in a WebView that answers requests to listed hosts
 * with empty responses. After each page finishes, it downloads that address again and cuts out the
 * double-quoted meteocam iframe link. The link has every "gaming" rewritten to "www" and is handed
 * to the webview activity, after which the screen releases its WebView and finishes. A missing
 * link or a failed download shows a toast and closes the screen. load() fills blocklist before
 * loading starts; the progress dialog shown in onCreate is dismissed by yukle's callbacks.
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

public class m3u8_livecamera extends Activity {
    private WebView webView;
    private CustomWebViewClient webViewClient;
    private String Url="https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";

    /**
     * Newline-separated lines from adblockserverlist, built once by load() and only read by
     * shouldInterceptRequest.
     */
    StringBuilder blocklist;
    CountDownTimer myCountDownTimer ;
    String link_;
    WebView view;

    public int counter;
     /**
      * "0" makes load() store lines as read; "1" adds the ":::::" prefix that the host test looks
      * for.
      */
     String loddnormallist="0";
String data;
 ProgressDialog mProgressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        link_=getIntent().getStringExtra("merkez");

        // The list is built before loadUrl so it is ready for the first intercepted request.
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
        // Cached responses are used even when stale; the network is used only when nothing is
        // cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setEnableSmoothTransition(true);

        // This client is replaced by webViewClient a few lines down; only the last one set is
        // used.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        webView.setWebViewClient(webViewClient);
        webView.loadUrl(link_);

        // This is dismissed when yukle gets an answer.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();

        }

    }
    /**
     * Starts a countdown of 15000 ms that ticks every 1000 ms.
     */
    void calis(){
        myCountDownTimer=  new  CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                if(mProgressDialog.isShowing())
                {
                }
                else
                {

                }
            }
        }.start();

    }
    @Override
    public void onBackPressed() {
        // Going back also finishes the screen and destroys the WebView, setting the field to null;
        // yukle's success path checks isFinishing() before it touches webView again.
        if (webView.canGoBack()) {
            webView.goBack();
            this.finish();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.destroy();
            webView=null;
        } else {
            super.onBackPressed();

        }
    }
    /**
     * Applies to every HttpsURLConnection opened afterwards in this process, not only to this
     * screen.
     */
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Default key and trust managers: server certificates are verified
        context.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    public String getm3u8(String html) {
        String domain = "";
        try {
            int keyIndex = html.indexOf("https://www.meteocam.gr/iframe.php?id"); //Uzantı
            if (keyIndex < 0) return null;

            int endIndex = html.indexOf("\"", keyIndex); ///Satır sonu

            // With no match, or no quote after it, there is no link: null.
            int startIndex = html.lastIndexOf("\"", keyIndex);  ///Satırbaşı


            domain = html.substring(startIndex + 1, endIndex);


        } catch (Exception ex) {
            domain=null;
        }
        return domain;
    }
    /**
     * Single-quote variant for the ipcamlive player marker. It does not test for a missing marker,
     * and on an exception it returns the exception's message instead of null.
     */
    public String getm3u8_(String html) {
        String domain = "";
        try {
            int keyIndex = html.indexOf("https://g0.ipcamlive.com/player/player.php?alias"); //Uzantı

            int endIndex = html.indexOf("'", keyIndex); ///Satır sonu

            int startIndex = html.lastIndexOf("'", keyIndex);  ///Satırbaşı


            domain = html.substring(startIndex + 1, endIndex);


        } catch (Exception ex) {
            domain=ex.getMessage();
        }
        return domain;
    }
    /**
     * Returns the text from one character before the last "width" ahead of the live_stream marker
     * up to the marker's own position, because the end search starts at the marker and matches it
     * there.
     */
    public String youtube_(String html) {
        String domain = "";
        try {
            int keyIndex = html.indexOf("https://www.youtube.com/embed/live_stream"); //Uzantı

            int endIndex = html.indexOf("https://www.youtube", keyIndex); ///Satır sonu

            int startIndex = html.lastIndexOf("width", keyIndex);  ///Satırbaşı


            domain = html.substring(startIndex - 1, endIndex);


        } catch (Exception ex) {
            domain=ex.getMessage();
        }
        return domain;
    }

    /**
     * Returns the double-quoted value around the first YouTube embed URL, or the exception
     * message.
     */
    public String iplive_(String html) {
        String domain = "";
        try {
            int keyIndex = html.indexOf("https://www.youtube.com/embed/"); //Uzantı

            int endIndex = html.indexOf("\"", keyIndex); ///Satır sonu

            int startIndex = html.lastIndexOf("\"", keyIndex);  ///Satırbaşı


            domain = html.substring(startIndex + 1, endIndex);

        } catch (Exception ex) {
            domain=ex.getMessage();
        }
        return domain;
    }

    void yukle() {
        AsyncHttpClient client = new AsyncHttpClient();
        // The same link_ is fetched again each time a page finishes, so link-following inside the
        // WebView also leads here. The callbacks run on the UI thread that created the handler.
        client.get(link_, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // Decoded with the platform default charset, UTF-8 on Android.
                data = new String(response);
                String link ="";

     // Only the meteocam iframe link is looked for here; when it is null the dialog is dismissed,
     // the toast shown and the screen closed.
     link =getm3u8(data);
                if (link == null) {
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
     // replace changes every occurrence, not only the first, and leaves the link as it is when
     // "gaming" does not appear.
     link =link.replace("gaming","www");

                try {

                    // The rewritten link is passed under "merkez", the same key this screen reads
                    // on creation.
                    Intent intent2 = new Intent(getApplicationContext(), webview.class);
                    intent2.putExtra("merkez", link);

                    if(mProgressDialog.isShowing())
                    {mProgressDialog.dismiss();}
                    startActivity(intent2);
                    // The WebView is torn down after the next screen has been started.
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.clearView();
                    webView.destroy();
                    webView=null;
                    finish();
                    finish();
                } catch (Exception ex) {

                    finish();

                }
            }

            // Closes the dialog, says so with a toast and finishes.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }

        });
    }
    /**
     * Builds blocklist from the raw resource, storing each line with or without the ":::::" prefix
     * depending on loddnormallist.
     */
    private void load() {

        blocklist = new StringBuilder();
        InputStream is = getResources().openRawResource(R.raw.adblockserverlist);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = "";
        try {
            if(is != null) {
                while ((line = reader.readLine()) != null) {
if(loddnormallist.equals("0")) {
    blocklist.append(line);
    blocklist.append("\n");
}
if(loddnormallist.equals("1")) {
    blocklist.append(":::::"+line);
    blocklist.append("\n");
}


                }

            }
            // The reader is closed after a complete read; an IOException prints its trace and
            // leaves the lines read so far in the list.
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Keeps navigation in this WebView, blocks listed hosts and calls yukle after each finished
     * page.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        //Blocking ads by blocklist
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // A new empty stream is made for each request, because one stream cannot be read by
            // two responses.
            ByteArrayInputStream emptyStream = new ByteArrayInputStream("".getBytes());
            WebResourceResponse res = null;
            // A substring test on the whole list, converted to a String per request: ":::::"
            // followed by the host must appear, so "cdn.ad" also matches a stored
            // ":::::cdn.adserver". A null result from the superclass means the WebView fetches the
            // resource itself.
            if (String.valueOf(blocklist).contains(":::::"+request.getUrl().getHost())) {
                res = new WebResourceResponse("text/plain", "utf-8", emptyStream);

            } else {
                res = super.shouldInterceptRequest(view, request);

            }
            return res;

        }
@Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

        @Override
        public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);
           // Runs for every finished page, so several downloads can be in flight; once the screen
           // is finishing, their answers return early.
           yukle();


        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            // Loading here and returning true keeps every link in this WebView.
            view.loadUrl(url);

            return true;
        }
    }

}
