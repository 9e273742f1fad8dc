/*
 * Shows the page named by the "merkez" extra in a WebView that answers requests to hosts on a
 * raw-resource blocklist with an empty body. Each time a page finishes loading, yukle fetches the
 * same address again over HTTP, cuts out the single-quoted address around "embed/live_stream",
 * turns "gaming" into "www", and starts webview with it as "merkez". It then tears down the
 * WebView and finishes. A fetch failure or a page without the marker shows a toast and finishes
 * instead. The other cutting methods work the same way with other markers and quotes.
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

public class m3u8_youtube_embed_2 extends Activity {
    WebView view;
    private WebView webView;
    private CustomWebViewClient webViewClient;
    private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    String data,link_;
    StringBuilder blocklist;
    ProgressDialog mProgressDialog;
    CountDownTimer myCountDownTimer;
    /**
     * Chooses how load writes each list line: "0" writes it as read, "1" writes it after ":::::".
     */
    String loddnormallist="0";
    public int counter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent t = getIntent();
        link_ = t.getStringExtra("merkez");
        // Must run before loadUrl below, since shouldInterceptRequest reads blocklist for every
        // request of the first load.
        load();




        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please wait... Connecting to the youtube player...");


        counter = 0;

        webViewClient = new CustomWebViewClient();

        webView = findViewById(R.id.webView1);


        final WebSettings settings = webView.getSettings();

            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            settings.setBuiltInZoomControls(true);

        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);

            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(true);
            webView.setLongClickable(true);
            settings.setJavaScriptEnabled(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setDomStorageEnabled(true);
            settings.setSavePassword(true);
            settings.setSaveFormData(true);
            // Serves a cached copy whenever one exists, even a stale one, and goes to the network
            // only otherwise.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
              settings.setJavaScriptCanOpenWindowsAutomatically(false);




            settings.setEnableSmoothTransition(true);
            webView.setWebViewClient(new WebViewClient());
            settings.setMediaPlaybackRequiresUserGesture(true);

            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);





        // Replaces the plain client set above; it must be in place before loadUrl so the first
        // load is filtered and its finish triggers yukle.
        webView.setWebViewClient(webViewClient);

            webView.loadUrl(link_);


        // Stays up until yukle's answer dismisses it.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }

    }
    void calis(){



        // 15 seconds in all, ticking every second; ticks do nothing.
        myCountDownTimer = new CountDownTimer(15000, 1000) {


            @Override
            public void onTick(long l) {


            }

            @Override
            public void onFinish() {
                mProgressDialog.isShowing();
            }
        };
        myCountDownTimer.start();



    }
    public void onBackPressed()
    {
        // With history, it steps back and then still finishes and destroys the WebView, so the
        // back step is never seen; without history the default back handling applies.
        if (webView.canGoBack()) {
            webView.goBack();

            finish();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.destroy();

            // Nulled after destroy; onSuccess checks isFinishing first, so a late answer does not
            // reach this null field.
            webView=null;






        } else {
            super.onBackPressed();
        }




    }
    /**
     * Enables https connections
     */
    @SuppressLint("TrulyRandom")
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, new SecureRandom());
        // Null key and trust managers make the context use the platform defaults; the factory
        // becomes the process-wide default for every later HttpsURLConnection.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }
    public String getm3u8(String data){



        String data_2,d;

        try {
            d = "embed/live_stream";
            // The cut runs from just after the nearest double quote at or before the marker up to
            // the next double quote after it. Without the marker i is -1, so the cut runs from the
            // start of the text to the first quote. Any failure returns the exception message
            // instead of an address.
            int i = data.indexOf(d);
            int g = data.indexOf("\"",i);
            int m = data.lastIndexOf("\"",i)+1;
            data_2 = data.substring(m,g);
            return data_2;
        } catch (Exception e) {

            return e.getMessage();
       }
    }
    public String getm3u8_(String data){



        String data_2,d;

        try {
            d = "embed/live_stream";
            int i = data.indexOf(d);
            if (i < 0) return null;
            int g = data.indexOf("'",i);
            int m = data.lastIndexOf("'",i)+1;
            data_2 = data.substring(m,g);
            return data_2;
        } catch (Exception e) {

            return null;
        }
    }
    public String youtube_(String data){



        String data_2,d;

        try {
            d = "https://www.youtube.com/embed/live_stream";
            int i = data.indexOf(d);
            int g = data.indexOf("https://www.youtube",i);
            int m = data.lastIndexOf("width",i)-1;

            data_2 = data.substring(m,g);
            return data_2;
        } catch (Exception e) {

            return e.getMessage();
        }
    }
    public String iplive_(String data){



        String data_2,d;

        try {
            d = "https://www.youtube.com/embed/";
            // Same double-quote cut as getm3u8, keyed on any embed address rather than live_stream
            // only.
            int i = data.indexOf(d);
            int g = data.indexOf("\"",i);
            int m = data.lastIndexOf("\"",i)+1;

            data_2 = data.substring(m,g);
            return data_2;
        } catch (Exception e) {

            return e.getMessage();
        }
    }
    void yukle(){





        AsyncHttpClient client = new AsyncHttpClient();
        client.get(link_, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // The body is decoded with the platform default charset.
                String str = new String(response);

                data =  str ;
                final String ss = getm3u8_(data);
                if (ss == null) {
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                final String s = ss.replace("gaming","www");


                try {

                    Intent in = new Intent(getApplicationContext(),
                            webview.class);

                    in.putExtra("merkez",s);
                     if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }



                    // The new activity starts before cleanup.
                    startActivity(in);
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.clearView();
                    webView.destroy();

                    webView=null;
                    finish();
                    finish();



                }catch (Exception E){



                    // Any failure while starting the next screen or tearing down just finishes,
                    // with no toast.
                    finish();

                }




            }

            // A failed fetch closes the dialog, says so with a toast and finishes.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }


        });
    }
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon){
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {



            String urlList = blocklist.toString();
            // Only the host is compared, so every path on a listed host gets the empty response.
            String requestUrl = request.getUrl().getHost();




            // Blocked hosts get an empty response
            if (urlList.contains(":::::"+requestUrl)) {


                ByteArrayInputStream EMPTY = new ByteArrayInputStream("".getBytes());
                return new WebResourceResponse("text/plain","utf-8",EMPTY);
            }
            return super.shouldInterceptRequest(view, request);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs on every finished page, redirects included, so several fetches can be in
            // flight. The first successful answer finishes the activity, and the isFinishing check
            // in onSuccess keeps later answers from opening another screen.
            yukle();



        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps every navigation in this WebView; each such load ends in onPageFinished and so
            // in another fetch.
            view.loadUrl(url);
            return true;
        }

        /**
         * Load errors are ignored; the dialog and the fetch depend only on onPageFinished.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        }
    }
    private void load() {
        blocklist = new StringBuilder();
        BufferedReader reader = null;
        String line = "";



        // Read once per onCreate; the list lives only in memory as newline-separated entries.
        InputStream is = getResources().openRawResource(R.raw.adblockserverlist);
        reader = new BufferedReader(new InputStreamReader(is));
        if (is != null) {
            try {
                while ((line=reader.readLine()) != null) { //while line is not null

                    /* Add the line, prefixed with ":::::" when loddnormallist is "1",
                       then a new line */
if(loddnormallist.equals("0")){
    blocklist.append(line);
    blocklist.append("\n");}

                    if(loddnormallist.equals("1")){
                        blocklist.append(":::::"+line);
                        blocklist.append("\n");}
                }
                // An IOException while reading skips close and leaves the list with the lines read
                // so far.
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
