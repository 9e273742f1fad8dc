/*
 * Shows the page whose address arrives in the "merkez" extra inside a WebView, answering requests
 * to listed hosts with empty responses, and then turns that page into a camera player link.
 * Whenever a page finishes loading, yukle downloads the same address again, cuts out the
 * single-quoted ipcamlive player URL with getm3u8_, and passes it under "merkez" to the webview
 * activity before tearing down its own WebView and finishing. If there is no link or the download
 * fails, a toast is shown and the screen closes. load() fills blocklist before the first request.
 * mProgressDialog is shown in onCreate and dismissed by yukle's callbacks.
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

public class m3u8_ipcam_2 extends Activity {

    private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    private WebView webView;
    private CustomWebViewClient webViewClient;
    /**
     * Lines of the raw adblockserverlist resource, each ending in a newline; filled once by load()
     * during onCreate and only read afterwards, by shouldInterceptRequest.
     */
    StringBuilder blocklist;
    /**
     * Selects how load() stores each line: "0" keeps it as read, "1" prefixes ":::::" so it can
     * meet the ":::::host" test in shouldInterceptRequest, and any other value stores nothing.
     */
    String loddnormallist = "0";
    WebView view;
    /**
     * data keeps the last downloaded body; link_ is the address from the intent, loaded in the
     * WebView and fetched again by yukle.
     */
    String data,link_;
    CountDownTimer myCountDownTimer;
    ProgressDialog mProgressDialog;


    public int counter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent i = getIntent();
        // Receiving the Data
        link_ = i.getStringExtra("merkez");

        // The list has to be filled before loadUrl, because shouldInterceptRequest reads it for
        // every request the page makes.
        load();
        mProgressDialog = new ProgressDialog(this);
        // Set progressdialog message
        mProgressDialog.setMessage("Please wait... Connecting to the player...");
        counter=0;
        webViewClient = new CustomWebViewClient();
        // Initializing Widgets
        webView = findViewById(R.id.webView1);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLongClickable(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        // A cached copy is used whenever one exists, even a stale one, and the network only on a
        // miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setEnableSmoothTransition(true);
        // Only the last setWebViewClient call takes effect, so this plain client is replaced below
        // by webViewClient.
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Setting Web Client
        webView.setWebViewClient(webViewClient);

        // Loading the URL
        webView.loadUrl(link_);
        // The dialog stays up until the download answers.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }


    }

    void calis() {
        // 15 second timer ticking every second
        myCountDownTimer = new CountDownTimer(15000, 1000) {



            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mProgressDialog.isShowing();
            }

        }.start();
    }
    // Overriding the Back Pressed
    @Override
    public void onBackPressed() {
        // With history to go back to, the screen is finished and its WebView destroyed and set to
        // null; any later use of webView would throw NullPointerException, which is why the
        // download callback returns on isFinishing() first.
        if(webView.canGoBack())

        {
            webView.goBack();
            finish();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.destroy();
            webView=null;

        }
        else{
            super.onBackPressed();

        }
    }
    /**
     * Changes the process-wide default socket factory used by every HttpsURLConnection opened
     * afterwards; the checked exceptions from getInstance and init pass to the caller.
     */
    public void enableSSLSocket() throws KeyManagementException,
            NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Use the platform's default trust managers and hostname verification
        context.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /**
     * Cuts out the double-quoted value holding the ipcamlive player marker: it ends at the first
     * quote at or after the marker and starts just past the last quote at or before it. On an
     * exception, for example when no quote follows, the exception's message is returned instead of
     * a URL.
     */
    public String getm3u8(String jsonString) {
        String videoURLMobile = "";

        try {
            int begin = jsonString.indexOf("https://g0.ipcamlive.com/player/player.php?alias=");
            int end = jsonString.indexOf("\"", begin);
            String url = jsonString.substring(jsonString.lastIndexOf("\"", begin) + 1, end);

            videoURLMobile = url;
        } catch (Exception e) {
            videoURLMobile = e.getMessage();
        }

        return videoURLMobile;
    }

    /**
     * Single-quote variant; this is the one yukle uses. Without the marker, or without a quote
     * after it, it returns null.
     */
    public String getm3u8_(String jsonString) {
        String videoURLMobile = "";

        try {
            int begin = jsonString.indexOf("https://g0.ipcamlive.com/player/player.php?alias=");
            if (begin < 0) return null;
            int end = jsonString.indexOf("'", begin);
            String url = jsonString.substring(jsonString.lastIndexOf("'", begin) + 1, end);

            videoURLMobile = url;
        } catch (Exception e) {
            videoURLMobile = null;
        }

        return videoURLMobile;
    }

    public String youtube_(String jsonString) {
        String videoURLMobile = "";

        try {
            int begin = jsonString.indexOf("https://www.youtube.com/embed/live_stream");
            int end = jsonString.indexOf("https://www.youtube", begin);
            String url = jsonString.substring(jsonString.lastIndexOf("width", begin) - 1, end);

            videoURLMobile = url;
        } catch (Exception e) {
            videoURLMobile = e.getMessage();
        }

        return videoURLMobile;
    }

    /**
     * Uses the same double-quote cut as getm3u8, applied to the first YouTube embed URL; errors
     * come back as the exception message.
     */
    public String iplive_(String jsonString) {
        String videoURLMobile = "";

        try {
            int begin = jsonString.indexOf("https://www.youtube.com/embed/");
            int end = jsonString.indexOf("\"", begin);
            String url = jsonString.substring(jsonString.lastIndexOf("\"", begin) + 1, end);

            videoURLMobile = url;
        } catch (Exception e) {
            videoURLMobile = e.getMessage();
        }

        return videoURLMobile;
    }
    void yukle(){
        AsyncHttpClient client = new AsyncHttpClient();
        // The client fetches link_, not the page the WebView has just finished. Every finished
        // page, including pages reached by following links, therefore starts a new download of the
        // same address. The handler is created on the UI thread, so its callbacks can touch the
        // dialog and the views.
        client.get(link_, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // The bytes are decoded with the platform default charset, which is UTF-8 on
                // Android.
                data = new String(responseBody);
                String streamPlayer = "";
                streamPlayer = getm3u8_(data);
                if (streamPlayer == null) {
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                try {

                    // The player URL is passed under the same "merkez" key from which this screen
                    // read its own address.
                    Intent i = new Intent(getApplicationContext(),webview.class);
                    //Intent is used to switch from one activity to another.
                    i.putExtra("merkez", streamPlayer);
                    //i is the object of Intent by which we can easily call the another activity. startActivity is the method to call the another activity.
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    startActivity(i);
                    // The WebView is released only after the next activity has been started; the
                    // isFinishing() check at the top keeps a later answer from reaching this
                    // nulled field.
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.clearView();
                    webView.destroy();
                    webView=null;

                    finish();

                    finish();

                }catch (Exception e){
                    finish();
                }

            }

            // A failed download closes the dialog, says so with a toast and finishes.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });}
    /**
     * Reads the resource one line at a time until end of stream; on an IOException the stack trace
     * is printed and the list keeps the lines read before it.
     */
    private void load(){
        blocklist = new StringBuilder();
        InputStream inputStream = null;
        inputStream = getResources().openRawResource(R.raw.adblockserverlist);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));


        if (inputStream != null) {
            try {
                String data = "";
                while ((data = reader.readLine()) != null) {
                    if(loddnormallist.equals("0")) {
                        blocklist.append(data);
                        blocklist.append("\n");
                    }
                    if(loddnormallist.equals("1")) {
                        blocklist.append(":::::" + data);
                        blocklist.append("\n");
                    }

                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Blocks listed hosts, keeps every navigation inside this WebView and starts yukle each time a
     * page finishes.
     */
    private class CustomWebViewClient extends WebViewClient {
        // This method will be triggered when the Page Started Loading
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // This method will be triggered when error page appear
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        // Answers requests to hosts on the block list with an empty response
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Each blocked request gets a new empty stream, because a stream consumed by one
            // response cannot serve another.
            final ByteArrayInputStream EMPTY = new ByteArrayInputStream("".getBytes());
            // Searches the whole list, converted to a String on each request, for ":::::" followed
            // by the host. Because this is a substring test, a host also matches any entry that
            // starts with it, for example "ads.ex" matches ":::::ads.example". The prefix is
            // stored only when load() ran with loddnormallist "1".
            if (String.valueOf(blocklist).contains(":::::"+request.getUrl().getHost())) {

                return new WebResourceResponse("text/plain", "utf-8", EMPTY);
            }

                // Returning the superclass result lets the WebView load the resource normally.
                return super.shouldInterceptRequest(view, request);
        }
        // This method will be triggered when the Page Loading is Completed
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This can fire for each page that loads, so yukle may run several times, and each run
            // sends its own download.
            yukle();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView.
            view.loadUrl(url);
            return true;
        }
    }
}
