/*
 * Opens the page URL passed in the "merkez" extra in a WebView. Each time a page finishes loading,
 * it downloads that same URL and takes the first double-quoted string containing "watch?v" from
 * the HTML. A link found is handed to YPlayer under the same "merkez" key, and then the WebView is
 * torn down and the screen finishes. If no link is found or the download fails, the screen ends
 * with a toast. A progress dialog stays up from onCreate until one of these outcomes, and requests
 * to hosts listed in a raw-resource blocklist get an empty response.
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

public class m3u8_youtubeplayer_sayfa extends Activity {
    private WebView webView;
    private CustomWebViewClient webViewClient;
    private String Url="https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";

    StringBuilder blocklist;
    CountDownTimer myCountDownTimer ;
    /**
     * Page address from the "merkez" extra. The WebView shows it, and yukle downloads it again
     * separately, so the link is read from the raw HTML rather than the rendered page.
     */
    String link_;
    WebView view;

    public int counter;
     /**
      * Line format for load: "0" stores blocklist lines as read, and "1" prefixes each one with
      * ":::::", which is the form shouldInterceptRequest matches against.
      */
     String loddnormallist="0";
String data;
 ProgressDialog mProgressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        link_=getIntent().getStringExtra("merkez");

        // Built before the client is attached and the first URL is loaded, because
        // shouldInterceptRequest reads the blocklist for every request.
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
        // A cached copy is served whenever one exists, even a stale one; the network is used only
        // on a cache miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setEnableSmoothTransition(true);

        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Replaces the plain WebViewClient set above, so only this client's callbacks, including
        // the onPageFinished that starts yukle, take effect.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(link_);

        // This is dismissed when yukle gets an answer.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();

        }

    }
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
        // With history, the back step is followed at once by finishing and destroying the WebView;
        // without history, the default back handling runs.
        if (webView.canGoBack()) {
            webView.goBack();
            this.finish();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.destroy();
            // After this the field is null, so a download answer arriving later must return at
            // yukle's isFinishing check before any WebView call.
            webView=null;
        } else {
            super.onBackPressed();

        }
    }
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Default key and trust managers: server certificates are verified
        context.init(null, null, new SecureRandom());
        // Sets the process-wide default for every later HttpsURLConnection, not only for this
        // screen.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    public String getm3u8(String html) {
        String domain = "";
        try {
            int keyIndex = html.indexOf("watch?v"); //Uzantı

            int endIndex = html.indexOf("\"", keyIndex); ///Satır sonu

            // Without "watch?v", or without a quote after it, there is no link: null.
            if (keyIndex < 0) return null;
            int startIndex = html.lastIndexOf("\"", keyIndex);  ///Satırbaşı


            domain = html.substring(startIndex + 1, endIndex);


        } catch (Exception ex) {
            domain=null;
        }
        return domain;
    }
    /**
     * Same search with single quotes, but a failure returns the exception message, so an error
     * comes back as text rather than null.
     */
    public String getm3u8_(String html) {
        String domain = "";
        try {
            int keyIndex = html.indexOf("watch?v"); //Uzantı

            int endIndex = html.indexOf("'", keyIndex); ///Satır sonu

            int startIndex = html.lastIndexOf("'", keyIndex);  ///Satırbaşı


            domain = html.substring(startIndex + 1, endIndex);


        } catch (Exception ex) {
            domain=ex.getMessage();
        }
        return domain;
    }
    public String youtube_(String html) {
        String domain = "";
        try {
            int keyIndex = html.indexOf("https://www.youtube.com/embed/live_stream"); //Uzantı

            int endIndex = html.indexOf("https://www.youtube", keyIndex); ///Satır sonu

            int startIndex = html.lastIndexOf("width", keyIndex);  ///Satırbaşı


            domain = html.substring(startIndex - 1, endIndex);
            Toast.makeText( getApplicationContext() ," "+domain ,  Toast.LENGTH_SHORT).show();


        } catch (Exception ex) {
            domain=ex.getMessage();
        }
        return domain;
    }

    public String iplive_(String html) {
        String domain = "";
        try {
            int keyIndex = html.indexOf("https://www.youtube.com/embed/"); //Uzantı

            int endIndex = html.indexOf("\"", keyIndex); ///Satır sonu

            int startIndex = html.lastIndexOf("\"", keyIndex);  ///Satırbaşı


            domain = html.substring(startIndex + 1, endIndex);
            Toast.makeText( getApplicationContext() ," "+domain ,  Toast.LENGTH_SHORT).show();


        } catch (Exception ex) {
            domain=ex.getMessage();
        }
        return domain;
    }

    /**
     * Runs after every onPageFinished, so redirects or reloads can start several downloads of
     * link_. Each handler path ends in finish, so the first answer decides the outcome.
     */
    void yukle() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(link_, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                data = new String(response);
                String link ="";

     link =getm3u8(data);
                if (link == null) {
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
     // Only this exact substring is rewritten; any other link is passed on unchanged.
     link =link.replace("/watch?v=U4yDQ7Tg-9s","U4yDQ7Tg-9s");

                try {

                    Intent intent2 = new Intent(getApplicationContext(), YPlayer.class);
                    intent2.putExtra("merkez", link);

                    if(mProgressDialog.isShowing())
                    {mProgressDialog.dismiss();}
                    startActivity(intent2);
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.clearView();
                    webView.destroy();
                    webView=null;
                    finish();
                    finish();
                } catch (Exception ex) {

                    // If starting YPlayer or tearing down the WebView throws, the screen still
                    // closes, without a message.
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
     * Reads R.raw.adblockserverlist line by line, one newline-terminated entry per line, in the
     * format loddnormallist selects. A read error is printed and keeps the entries read so far.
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
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        //Blocking ads by blocklist
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String ad = "";
            ByteArrayInputStream reeer = new ByteArrayInputStream(ad.getBytes());
            WebResourceResponse res = null;
            // Matching is by substring, so the entry ":::::ads.example.com" also blocks the host
            // "ads.example.co". Blocked requests get an empty text/plain body; all others load
            // normally. The whole list is copied into a String on every request.
            if (String.valueOf(blocklist).contains(":::::"+request.getUrl().getHost())) {
                res = new WebResourceResponse("text/plain", "utf-8", reeer);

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
           // Starting the download here, rather than in onCreate, makes it wait until a page load
           // completes.
           yukle();


        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {


            // Every navigation, to any host, is loaded inside this WebView, and returning true
            // keeps the default handling from also acting on it.
            view.loadUrl(url);

            return true;
        }
    }

}
