/*
 * Shows a camera page, whose address comes from the "merkez" intent extra, in a WebView and then
 * hands the page's stream address to the Player screen. onCreate first reads a raw host list into
 * a shared StringBuilder, which the custom WebView client checks on every request, and then loads
 * the page. Each time a page finishes loading, yukle fetches the same address again. getm3u8 pulls
 * a ".m3u8" path out of the reply, and that address goes to Player under the same "merkez" key
 * before this screen tears down its WebView and finishes. If no address is found or the fetch
 * fails, a toast is shown and the screen closes.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class m3u8_camsecure_player extends Activity {
    /**
     * Holds the last body fetched by yukle as text, decoded with the platform default charset.
     */
    String data;

    WebView view;
    private CustomWebViewClient webViewClient;

    private WebView webView;
    private  String Url="https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    /**
     * The page address from the starting intent; the WebView loads it and yukle fetches it again.
     */
    String link_;
    /**
     * Chooses how load stores each list line: "0" keeps the line as read, and "1" prefixes it with
     * the ":::::" marker that shouldInterceptRequest looks for.
     */
    String loddnormallist="0";
    /**
     * Newline-separated host lines from the raw resource, shared with CustomWebViewClient.
     */
    StringBuilder blocklist;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        link_=getIntent().getStringExtra("merkez");

        // Runs before loadUrl so the host list is already filled when the first request is
        // intercepted.
        load();

        webViewClient = new CustomWebViewClient();
        // Webview Init
        webView =  findViewById(R.id.webView1);

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLongClickable(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        // Serves cached copies whenever they exist, even stale ones, and goes to the network only
        // on a miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setEnableSmoothTransition(true);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // This later call replaces the plain client set above, so the custom client's interception
        // and page-finish hooks are the ones in force.
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(link_);



    }
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {

            webView.goBack();
            // Even after stepping back, the screen closes and the WebView is destroyed and nulled;
            // the isFinishing check in onSuccess keeps a late reply from touching it.
            finish();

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
        // Sets the process-wide default, so it applies to every HttpsURLConnection created
        // afterwards, not only to this screen's.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }
    // Returns the double-quoted path around the first ".m3u8" occurrence, prefixed with the camsecure host
    public String getm3u8(String data){
        try{
            // Without ".m3u8", or without a quote after it, there is no address: null.
            int index = data.indexOf(".m3u8");
            if (index < 0) return null;
            int end = data.indexOf("\"", index);
            int start = data.lastIndexOf("\"",index);

            return "https://camsecure.co"+data.substring(start + 1, end);
        } catch(Exception e){
            return null;

        }
    }
    public String getm3u8_(String data){
        try{
            int index = data.indexOf("camsecure.co/httpswebcam/");
            int end = data.indexOf("'", index);
            int start = data.lastIndexOf("'",index);
            // If the marker is missing, index is -1, so the next quote is searched from the start
            // and lastIndexOf gives -1; the text before the body's first single quote is then
            // returned. Errors return the exception message, not null.
            return data.substring(start+1, end);
        } catch(Exception e){
            return e.getMessage();
        }
    }
    /**
     * Same single-quote extraction as getm3u8_, around the ipcamlive host, and it also toasts the
     * result.
     */
    public String iplive(String data){
        try{
            int index = data.indexOf("s29.ipcamlive.com");
            int end = data.indexOf("'", index);
            int start = data.lastIndexOf("'",index);
            String link=  data.substring(start + 1, end);
            Toast.makeText(getApplicationContext()," "+link, Toast.LENGTH_SHORT).show();
            return link;
        } catch(Exception e){
            return e.getMessage();

        }
    }
    /**
     * Same as iplive, but bounded by double quotes instead of single ones.
     */
    public String iplive_(String data){
        try{
            int index = data.indexOf("s29.ipcamlive.com");
            int end = data.indexOf("\"", index);
            int start = data.lastIndexOf("\"",index);
            String link=  data.substring(start+1, end);
            Toast.makeText(getApplicationContext()," "+link, Toast.LENGTH_SHORT).show();
            return link;
        } catch(Exception e){
            return e.getMessage();
        }
    }


    /**
     * Fetches link_ with a separate asynchronous client, and getm3u8 searches that raw reply
     * rather than the page the WebView rendered.
     */
    void yukle(){
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(link_ , new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                data = new String(responseBody);
                String url=getm3u8(data);
                if (url == null) {
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                Toast.makeText(getApplicationContext()," "+url, Toast.LENGTH_LONG).show();

                try{
                    Intent intent = new Intent(getApplicationContext(), Player.class);
                    intent.putExtra("merkez", url);
                    startActivity(intent);
                    // The same teardown as onBackPressed leaves webView null, which is why
                    // onSuccess returns early once isFinishing is true.
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.clearView();
                    webView.destroy();
                    webView = null;
                    finish();
                    finish();

                }
                catch(Exception e){
                    finish();
                }


            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Non-2xx statuses and network errors both end here, and the screen closes without
                // retrying.
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void load() {
        blocklist = new StringBuilder();
        InputStream inputStream = getResources().openRawResource(R.raw.adblockserverlist);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        if (inputStream != null) {
            try {
                // Reads until readLine returns null, then closes the reader and returns; an
                // IOException stops reading and keeps whatever was appended so far.
                while (true) {
                    String readLine = reader.readLine();
                    if (readLine == null) {
                        reader.close();
                        return;
                    }else {
                        if(loddnormallist.equals("0")) {
                            blocklist.append(readLine);
                            blocklist.append("\n");
                        }
                        if(loddnormallist.equals("1")) {
                            blocklist.append(":::::"+readLine);
                            blocklist.append("\n");
                        }

                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    private class CustomWebViewClient extends WebViewClient {

        // Answers requests to blocklisted hosts with an empty response
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(@NonNull WebView view, @NonNull WebResourceRequest request) {
            InputStream emptyStream = new ByteArrayInputStream("".getBytes());
            String host =  String.valueOf(request.getUrl().getHost());
            // This is a substring test on the whole list, so host "ads.example" also matches a
            // stored line ":::::ads.example.net", because the marker anchors only the start of the
            // line.
            if (String.valueOf(blocklist).contains(":::::" + host)) {
                return new WebResourceResponse("text/plain", "utf-8", emptyStream);
            }

            return super.shouldInterceptRequest(view, request);

        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {}
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs on every finished page, including each followed link or redirect, so several
            // fetches may be issued; the isFinishing check drops replies that arrive after the
            // screen has begun closing.
            yukle();




        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps every navigation inside this WebView; returning true stops the system from
            // handling the URL itself.
            view.loadUrl(url);
            return true;
        }
    }


}
