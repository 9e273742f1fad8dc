/*
 * Loads the page named by the "merkez" extra in a WebView. Each time a page finishes loading, it
 * fetches that same address again over HTTP, extracts the double-quoted URL containing the webcam
 * path marker, and opens m3u8_camsecure_player with it. Host names from a raw resource are read in
 * onCreate before loading starts, so the request interceptor can answer listed hosts with an empty
 * body. The WebView, the handoff and back handling all share the webView field. After a handoff or
 * back press destroys the view, the field is null, and the isFinishing check stops a later answer
 * from opening a second player.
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

public class m3u8_camsecure extends Activity {
    String data;

    WebView view;
    private CustomWebViewClient webViewClient;

    private WebView webView;
    private  String Url="https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    String link_;
    String loddnormallist="0";
    StringBuilder blocklist;




    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        link_=getIntent().getStringExtra("merkez");

        // load() must run before loadUrl. shouldInterceptRequest reads blocklist, which stays null
        // until load creates it, and String.valueOf on a null builder yields the text "null".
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
        // Cached copies are used even when they are stale. The separate HTTP fetch in yukle does
        // not go through this WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setEnableSmoothTransition(true);
        // The custom client set a few lines below replaces this plain one before loadUrl runs, so
        // only the custom client's callbacks take effect.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(link_);



    }
    @Override
    public void onBackPressed() {
        // When there is history, back finishes the activity and tears down the WebView instead of
        // stepping back a page. goBack is issued, but the view is destroyed in the same call.
        if (webView.canGoBack()) {

            webView.goBack();
            finish();

            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.destroy();
            // After this, a yukle answer that is still pending finds isFinishing true and returns
            // before it can touch the null field.
            webView = null;
        } else {
            super.onBackPressed();
        }


    }
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        // Uses the platform's default trust managers and hostname verification
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }
    // Returns the double-quoted URL that contains the camsecure webcam path
    public String getm3u8(String data){
        try{
            // Without the path, or without a quote after it, there is no address: null.
            int index = data.indexOf("camsecure.co/httpswebcam/");
            if (index < 0) return null;
            int end = data.indexOf("\"", index);
            int start = data.lastIndexOf("\"",index);
            return data.substring(start+1, end);
        } catch(Exception e){
            // A missing closing quote makes end -1, so substring throws and null comes back here.
            // yukle turns that null into the not-working toast.
            return null;

        }
    }
    /**
     * This single-quote variant has no missing-marker check and returns the exception message on
     * failure. Its result therefore cannot be tested for null the way getm3u8's can.
     */
    public String getm3u8_(String data){
        try{
            int index = data.indexOf("camsecure.co/httpswebcam/");
            int end = data.indexOf("'", index);
            int start = data.lastIndexOf("'",index);
            return data.substring(start+1, end);
        } catch(Exception e){
            return e.getMessage();
        }
    }
    /**
     * The extracted link is shown in a toast before it is returned. Toast needs a thread with a
     * Looper, so calling this off the main thread ends in the catch and returns the exception
     * message.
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
     * This is called from every onPageFinished, including pages reached through
     * shouldOverrideUrlLoading, so several fetches can be in flight at once. The first success
     * that finds a URL hands off and finishes the activity, and the isFinishing guard makes any
     * later answer return.
     */
    void yukle(){
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(link_ , new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // This is a fresh request to link_, independent of what the WebView rendered, so
                // content that the page's scripts add is not part of data.
                data = new String(responseBody);
                String url=getm3u8(data);
                if (url == null) {
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                try{
                    Intent intent = new Intent(getApplicationContext(), m3u8_camsecure_player.class);
                    intent.putExtra("merkez", url);
                    // The player is started first. Then the WebView is cleared, destroyed and its
                    // field nulled before the activity finishes, so no later callback in this
                    // class uses it.
                    startActivity(intent);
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
                // A non-success status or a network error ends here. The toast is shown and the
                // activity closes, even if a WebView load is still running.
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Reads the raw resource line by line into blocklist, one entry per line. With loddnormallist
     * at "0", lines are stored as read. At "1", each line gets a ":::::" prefix, which is the form
     * shouldInterceptRequest searches for as ":::::" + host.
     */
    private void load() {
        blocklist = new StringBuilder();
        InputStream inputStream = getResources().openRawResource(R.raw.adblockserverlist);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        if (inputStream != null) {
            try {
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
            // This is a substring search over the whole list, so a host matches any entry that
            // merely begins with it after the prefix. For example, host a.b matches the line
            // ":::::a.b.c". A null host is tested as the text "null".
            if (String.valueOf(blocklist).contains(":::::" + host)) {
                return new WebResourceResponse("text/plain", "utf-8", emptyStream);
            }

            // Hosts not on the list fall through to the default, and the WebView loads them
            // normally.
            return super.shouldInterceptRequest(view, request);

        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }
        /**
         * Load errors are ignored here, and nothing in this class reacts to them.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {}
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Each finished page starts a new HTTP fetch of link_, not of url, so the page the
            // WebView ended on is not what gets scraped.
            yukle();




        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation stays inside this WebView, and each one that finishes triggers
            // another yukle.
            view.loadUrl(url);
            return true;
        }
    }


}
