/*
 * Opens the address from the "merkez" extra in a WebView. Each time a page finishes loading, the
 * activity fetches that same address again over HTTP and takes the first double-quoted ".m3u8"
 * value from the raw response. That value is passed to Player under the same "merkez" key. Before
 * anything loads, load() fills blocklist from a raw resource, and the custom client answers
 * requests to hosts marked there with an empty body. If no value is found or the fetch fails, a
 * toast is shown and the activity finishes.
 */
package com.pellenix.england;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
 * Same flow as m3u8_ipcam, but it looks for a ".m3u8" URL and hands it to Player. No progress dialog
 * is shown.
 */
public class m3u8 extends Activity {
    private WebView webView;
    /**
     * Newline-separated lines read by load(); shouldInterceptRequest searches it for ":::::"
     * followed by a request's host.
     */
    StringBuilder blocklist;
    String link_;
    String data;
    WebView view;

    private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    private CustomWebViewClient webViewClient;
    /**
     * Chooses how load() stores each line: "0" keeps it as read, "1" prefixes it with ":::::", the
     * marker the interceptor looks for.
     */
    String loddnormallist = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        link_ = getIntent().getStringExtra("merkez");
        // Runs before the client is attached and the page is loaded, so the interceptor sees a
        // filled blocklist from the first request on.
        load();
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
        // Uses cached copies whenever they exist, even stale ones, and only goes to the network on
        // a cache miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setEnableSmoothTransition(true);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Replaces the plain WebViewClient set above, so only this custom client is in effect.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(link_);
    }
    @Override
    public void onBackPressed() {

        // With history to step back through, back closes the whole screen and tears down the
        // WebView; otherwise the default back action runs.
        if (webView.canGoBack()) {
            webView.goBack();
            m3u8.this.finish();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.destroy();
            webView = null;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Installs a fresh TLS context as the process-wide default socket factory for every
     * HttpsURLConnection opened afterwards.
     */
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        // Uses the platform's default trust managers and hostname verification
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(
                context.getSocketFactory());
    }

    public String getm3u8(String msg) {
        try {

            // pos stays at -1 when no ".m3u8" is present: there is no address, null.
            int pos = -1;

            if (msg.contains(".m3u8")) {
                pos = msg.indexOf(".m3u8");
            }
            if (pos < 0) return null;
            int posfirst = msg.indexOf("\"", pos);
            String firstmax = msg.substring((msg.lastIndexOf("\"", pos)) + 1, posfirst);
            if (msg.contains("https:\\/\\/camsecure.co\\/HLS\\/")) {
                firstmax = firstmax.replace("\\", "");
            }

            return firstmax;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Single-quote form of getm3u8. On failure it returns the exception message, not null, so
     * callers must test the text itself.
     */
    public String getm3u8_(String msg) {
        try {
            int pos = msg.indexOf(".m3u8");

            int posfirst = msg.indexOf("'", pos);

            String firstmax = msg.substring((msg.lastIndexOf("'", pos)) + 1, posfirst);
            return firstmax;

        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Takes the single-quoted value around the first "s29.ipcamlive.com" and shows it in a toast;
     * iplive_ does the same with double quotes.
     */
    public String iplive(String msg) {
        try {
            int pos = msg.indexOf("s29.ipcamlive.com");
            int posfirst = msg.indexOf("'", pos);

            String firstmax = msg.substring((msg.lastIndexOf("'", pos)) + 1, posfirst);
            Toast.makeText(getApplicationContext()," "+firstmax,Toast.LENGTH_SHORT).show();
            return firstmax;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    public String iplive_(String msg) {
        try {
            int pos = msg.indexOf("s29.ipcamlive.com");
            int posfirst = msg.indexOf("\"", pos);

            String firstmax = msg.substring((msg.lastIndexOf("\"", pos)) + 1, posfirst);
            Toast.makeText(getApplicationContext()," "+firstmax,Toast.LENGTH_SHORT).show();
            return firstmax;
        } catch (Exception e) {
            return e.getMessage();
        }
    }


    /**
     * Searches the server's raw response, not anything the WebView rendered or ran.
     */
    void yukle() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(link_, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] rawjson) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // Decodes the body with the platform default charset.
                data = new String(rawjson);

                String haber = getm3u8(data);
                if (haber == null) {
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                try {
                    Intent intent;
                    intent = new Intent(m3u8.this.getApplicationContext(), Player.class);
                    intent.putExtra("merkez", haber);
                    startActivity(intent);
                    // The WebView is torn down only after Player has been started; webView is null
                    // from here on.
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
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Reads adblockserverlist line by line, each entry ending in a newline; on a read error the
     * trace is printed and the lines read so far are kept.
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

    /**
     * Blocks marked hosts, keeps link navigation inside this WebView and starts yukle() whenever a
     * page finishes.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // An empty text/plain body stops a blocked request from reaching the network; the
            // default response lets the WebView load it normally.
            ByteArrayInputStream EMPTY = new ByteArrayInputStream("".getBytes());
            // The builder is turned into a string on every request. Because the match is a
            // substring test, a marked entry ":::::ads.a.b" also blocks a request whose host is
            // "ads.a".
            String blockme = String.valueOf(blocklist);

            if (blockme.contains(":::::" + request.getUrl().getHost())) {
                return new WebResourceResponse("text/plain", "utf-8", EMPTY);
            }
            return super.shouldInterceptRequest(view, request);
        }

        /**
         * Fires for every finished page in this WebView, so more than one fetch can be started.
         */
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            yukle();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            // Loading the URL here and returning true keeps each navigation in this WebView
            // instead of handing it to another app.
            webView.loadUrl(url);
            return true;
        }

        /**
         * Load errors are ignored: no toast is shown and the screen stays open.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
        }
    }
}
