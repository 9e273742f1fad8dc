/*
 * Loads a page in a WebView, then fetches the same address again with AsyncHttpClient, looks for
 * an embed.galata.ai address in the HTML and opens it in the webview activity. onCreate takes the
 * address from the "merkez" extra, builds the host block list with load, sets up the WebView and
 * shows a progress dialog. CustomWebViewClient calls yukle after every finished page. On success,
 * yukle either hands the address found by getm3u8 to the player or shows a toast, and then
 * finishes. load must fill blocklist before loadUrl, because the request interceptor reads it.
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

public class embed_galata extends Activity {



    private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    public int counter;
    ProgressDialog mProgressDialog;
    CountDownTimer myCountDownTimer;
    /**
     * With "0", load copies host lines unchanged; with "1" it puts ":::::" in front of each,
     * matching what shouldInterceptRequest looks for.
     */
    String loddnormallist = "0";
    /**
     * Newline-separated host entries written by load and read from WebView's request thread.
     */
    StringBuilder blocklist;
    WebView view;
    private WebView webView;
    private CustomWebViewClient webViewClient;
    /**
     * Address from the "merkez" extra, loaded by the WebView and fetched again by yukle.
     */
    String link_;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        link_ = getIntent().getStringExtra("merkez");

          // Runs before loadUrl because every request the page makes is checked against blocklist.
          load();

        this.mProgressDialog = new ProgressDialog(embed_galata.this);
        this.mProgressDialog.setMessage("Please wait... Connecting to the youtube player...");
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
        // Any cached copy is used, even an expired one; the network is used only when nothing is
        // cached.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        this.webView.getSettings().setEnableSmoothTransition(true);
        // Overridden by the setWebViewClient call three lines below, which installs webViewClient.
        this.webView.setWebViewClient(new WebViewClient());
        this.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.loadUrl(link_);
        // The dialog stays up until yukle gets an answer.
        if (!this.mProgressDialog.isShowing()) {
            this.mProgressDialog.show();
        }
    }

    void calis()
    {
        // A 15-second timer ticking each second; its callbacks change nothing.
        this.myCountDownTimer = new CountDownTimer(15000L, 1000L)
        {

            public void onFinish()
            {
                if (embed_galata.this.mProgressDialog.isShowing()) {
                }
            }


            public void onTick(long millisUntilFinished) {}
        };
        this.myCountDownTimer.start();
    }

    public void onBackPressed()
    {
        // Both branches leave the screen: with history, the WebView goes back but finish follows
        // and the WebView is destroyed; without history, the default Back action runs.
        if (this.webView.canGoBack())
        {
            this.webView.goBack();

            finish();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.destroy();
            webView = null;

        }
        else
        {
            super.onBackPressed();
        }
    }

    public void enableSSLSocket()
            throws KeyManagementException, NoSuchAlgorithmException
    {
        SSLContext context = SSLContext.getInstance("TLS");
        // null trust managers: the platform's default certificate checks apply
        context.init(null, null, new SecureRandom());
        // This sets the static default, so it applies to every HttpsURLConnection the process
        // opens afterwards.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }


    public String getm3u8(String metin)
    {
        try
        {
            String lstm3u8 = "https://embed.galata.ai";
            // Without the marker, or without a quote after it, there is no address: null.
            int basl = metin.indexOf(lstm3u8);
            if (basl < 0) return null;
            int son = metin.indexOf("\"", basl);
            int start = metin.lastIndexOf("\"", basl) + 1;
            return metin.substring(start, son);
        }
        catch (Exception e)
        {
            // Covers a missing closing quote, where son is -1 and substring throws, and a null
            // metin.
            return null;
        }
    }

    /**
     * The getm3u8 slice with single quotes and the same marker, but without the basl check. If the
     * marker is absent, the result is everything before the first single quote. On an exception,
     * the exception's message comes back.
     */
    public String getm3u8_(String metin)
    {
        try
        {
            String lstm3u8 = "https://embed.galata.ai";
            int basl = metin.indexOf(lstm3u8);
            int son = metin.indexOf("'", basl);
            int start = metin.lastIndexOf("'", basl) + 1;
            return metin.substring(start, son);
        }
        catch (Exception e)
        {
            return e.getMessage();
        }
    }


    public String youtube_(String metin)
    {
        try
        {
            String lstm3u8 = "https://www.youtube.com/embed/live_stream";
            int basl = metin.indexOf(lstm3u8);
            String lstm3u8_ = "https://www.youtube";
            int son = metin.indexOf(lstm3u8_, basl);
            int start = metin.lastIndexOf("width", basl) - 1;
            return metin.substring(start, son);
        }
        catch (Exception e)
        {
            return e.getMessage();
        }
    }

    /**
     * Double-quoted value around the first youtube embed address, sliced like getm3u8, but a
     * failure returns the exception message.
     */
    public String iplive_(String metin)
    {
        try
        {
            String lstm3u8 = "https://www.youtube.com/embed/";
            int basl = metin.indexOf(lstm3u8);
            int son = metin.indexOf("\"", basl);
            int start = metin.lastIndexOf("\"", basl) + 1;
            return metin.substring(start, son);
        }
        catch (Exception e)
        {
            return e.getMessage();
        }
    }

    /**
     * Raw page text from yukle, decoded with the platform default charset.
     */
    String data;
    /**
     * Fetches link_ outside the WebView and parses the returned HTML. It is started from every
     * onPageFinished, so requests can overlap; after one answer has finished the activity, later
     * successes stop at the isFinishing check.
     */
    void yukle()
    {

        AsyncHttpClient client = new AsyncHttpClient();
        client.get(link_, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // called when response HTTP status is "200 OK"


                 data = new String(response);


                // pick the player address out of the page and hand it to the player activity
                String link = getm3u8(data);
                if (link == null) {
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                link = link.replace("gaming","www");


                // Every "gaming" in the extracted value has become "www".
                try {

                    // "merkez" is the key this activity also read its own address from.
                    Intent intent = new Intent(embed_galata.this.getApplicationContext(), webview.class);

                    intent.putExtra("merkez",link);



                    // Closing the dialog before the activity goes away keeps its window from
                    // leaking.
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }

                    embed_galata.this.startActivity(intent);
                    // The cache cleared here is app-wide, and clearCache(true) removes its disk
                    // files as well.
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.clearView();
                    webView.destroy();
                    webView = null;
                    embed_galata.this.finish();

                    embed_galata.this.finish();

                } catch (Exception ex) {

                    // If handing on fails with an exception, the activity just finishes, without a
                    // toast.
                    embed_galata.this.finish();
                }



            }


            // On failure the dialog closes, a toast says so and the activity finishes.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }

        });


    }

    /**
     * Filters requests against the block list, keeps links in this WebView and triggers yukle when
     * a page finishes.
     */
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

            // Returned in place of a network fetch for blocked hosts: an empty text/plain body.
            WebResourceResponse boshtml =  new WebResourceResponse("text/plain","utf-8",new ByteArrayInputStream("".getBytes()));


            // Substring match over the whole list, so a host also matches any longer entry it
            // prefixes, e.g. "cdn.a" against ":::::cdn.a.org". Called off the UI thread for each
            // request.
            if(String.valueOf(blocklist).contains(":::::"+request.getUrl().getHost())) {

                return boshtml;
            }

            // Null from the superclass means WebView performs the request normally.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, java.lang.String url) {


            super.onPageFinished(view, url);


           // Runs for every completed page in this WebView, so yukle may be called several times.
           yukle();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Keeps followed links in this WebView; true reports that this method handled the
            // navigation.
            view.loadUrl(url);
            return true;

        }
        /**
         * Errors are dropped here; in this class only yukle's handlers dismiss the dialog.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {



        }
    }



    // reads the ad-block host list from the raw resource

    private void load() {


        // Each call starts an empty builder, replacing any earlier list.
        blocklist = new StringBuilder();
        String line  ;
        {
            InputStream in = getResources().openRawResource(R.raw.adblockserverlist);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            if (in != null) {
                try {
                    // Lines are stored whole plus '\n'; any loddnormallist other than "0" or "1"
                    // stores none.
                    while ((line = br.readLine()) != null) {
                        if(loddnormallist.equals("0")) {
                            blocklist.append(line);
                            blocklist.append('\n');
                        }

                        if(loddnormallist.equals("1")) {
                            blocklist.append(":::::"+line);
                            blocklist.append('\n');
                        }
                    }
                    br.close();
                } catch (IOException e) {
                    // Lines read before the error stay in blocklist.
                    e.printStackTrace();
                }
            }
        }
    }
}
