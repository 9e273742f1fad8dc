/*
 * Opens the page whose address arrives in the "merkez" extra in a WebView, and each time a page
 * finishes loading it downloads that same address again with AsyncHttpClient. The downloaded HTML
 * is searched for the first quoted ipcamlive.com/player/ link. Its alias is rebuilt into a fixed
 * player.php address and passed, again as "merkez", to the webview activity before this one
 * finishes. A host list from a raw resource is read into blocklist before the WebView starts, so
 * the client can answer matching requests with an empty body. The progress dialog shown in
 * onCreate is closed when the download fails, finds no link or hands off.
 */
package com.pellenix.england;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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
 * Loads the page named by the "merkez" extra and waits for it to finish. It then fetches the same
 * URL again, pulls a player link out of the HTML, opens it in webview and closes itself.
 */
public class m3u8_ipcam_3 extends Activity {

    WebView view;
    /**
     * data keeps the body of the latest download; link_ is both the page the WebView shows and the
     * address yukle fetches again.
     */
    String data,link_;
    ProgressDialog mProgressDialog;
    private WebView webView;
    private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    private CustomWebViewClient webViewClient;
    /**
     * One raw-resource line per entry, each followed by a newline; filled once by load() and only
     * read afterwards by shouldInterceptRequest.
     */
    StringBuilder blocklist;

    /**
     * Chooses how load() stores each line: "1" prefixes ":::::", the form shouldInterceptRequest
     * searches for; "0" stores lines unchanged; any other value stores nothing.
     */
    String loddnormallist="0";



    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        link_=(getIntent().getStringExtra("merkez"));


        // load() runs before the client is installed, so blocklist is already built when the first
        // request is intercepted.
        load();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please wait... Connecting to the player...");
        webViewClient = new CustomWebViewClient();
        webView = findViewById(R.id.webView1);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLongClickable(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);


            webView.getSettings().setDomStorageEnabled(true);

            webView.getSettings().setSavePassword(true);
            webView.getSettings().setSaveFormData(true);


        // Cached copies are used even when stale; the network is used only on a cache miss.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);




        webView.getSettings().setEnableSmoothTransition(true);
        // This plain client is replaced by the setWebViewClient call below, so only
        // CustomWebViewClient receives callbacks.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setWebViewClient(webViewClient);
        // Finishing this load triggers onPageFinished, which starts the download in yukle.
        webView.loadUrl(link_);
        // The dialog stays up until a yukle handler dismisses it.
        if(!mProgressDialog.isShowing())
            mProgressDialog.show();

    }

    @Override
    public void onBackPressed() {
        // With history, Back closes the whole screen instead of showing the previous page. The
        // WebView is destroyed and the field nulled, so a download answer that arrives later has
        // to stop at the isFinishing check before it touches webView.
        if (webView.canGoBack()) {
            webView.goBack();
            finish();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearView();
            webView.destroy();
            webView = null;
        } else
            super.onBackPressed();
    }





    /**
     * Sets a static default, so every later HttpsURLConnection in the process uses this context,
     * not only this activity's connections.
     */
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // platform default trust managers and hostname verification
        context.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(
                context.getSocketFactory());
    }





    public String getm3u8(String url){

        try {

            String basx="ipcamlive.com/player/";
            // Without the marker, or without a quote after it, there is no address: null.
            if (url.indexOf(basx) < 0) return null;
            int end = url.indexOf("\"", url.indexOf(basx));
            // The backward search starts at the marker; with no quote before it, start is -1 and
            // the cut begins at index 0.
            int start = url.lastIndexOf("\"",url.indexOf(basx));
            url=url.substring(start+1,end);

            // replaceAll reads its first argument as a regular expression, so each "." here
            // matches any character.
            String finalurl=url.replaceAll("https://ipcamlive.com/player/snapshot.php","");

            finalurl=finalurl.replaceAll("=","");
            finalurl=finalurl.replace("?","");
            finalurl=finalurl.replaceAll("alias","");


            return "https://g2.ipcamlive.com/player/player.php?alias="+finalurl+"&autoplay=1&disablefullscreen=1&disablezoombutton=1";

        }catch (Exception e){
            return null;

        }
    }




    /**
     * Returns the text between the single quotes around the first ".m3u8". On failure it returns
     * the exception's message rather than null.
     */
    public String getm3u8_(String url){

        try {
            int end = url.indexOf("'", url.indexOf(".m3u8"));
            int start = url.lastIndexOf("'",url.indexOf(".m3u8"));
            url=(url.substring(start+1,end));



            return url;

        }catch (Exception e){
            return e.getMessage();

        }

    }
    /**
     * Same single-quote cut around the first "s29.ipcamlive.com", and the result is also shown in
     * a toast; a failure returns the exception message.
     */
    public String iplive (String url){

        try {
            int end = url.indexOf("'", url.indexOf("s29.ipcamlive.com"));
            int start = url.lastIndexOf("'",url.indexOf("s29.ipcamlive.com"));
            url=(url.substring(start+1,end));
            Toast.makeText(getApplicationContext()," "+url,Toast.LENGTH_SHORT).show();


            return url;

        }catch (Exception e){
            return e.getMessage();

        }




    }

    /**
     * Double-quote form of iplive, with the same toast and the same failure result.
     */
    public String iplive_(String url){

        try {
            int end = url.indexOf("\"", url.indexOf("s29.ipcamlive.com"));
            int start = url.lastIndexOf("\"",url.indexOf("s29.ipcamlive.com"));
            url=(url.substring(start+1,end));
            Toast.makeText(getApplicationContext()," "+url,Toast.LENGTH_SHORT).show();


            return url;

        }catch (Exception e){
            return e.getMessage();

        }



    }



    /**
     * Fetches link_ a second time, outside the WebView, so the raw HTML can be searched. It runs
     * after every finished page, so several downloads can be in flight at once.
     */
    void yukle(){
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(link_
                , new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;
                // extract the player link from the page and hand it to the player activity
                data=new String(response);
                String link=getm3u8(data);
                if (link == null) {
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                try {
                    // The found address travels under the same "merkez" key that this activity
                    // reads from its own intent.
                    Intent intent = new Intent(getApplicationContext(),webview.class);
                    intent.putExtra("merkez", link);
                    if(mProgressDialog.isShowing())
                        mProgressDialog.dismiss();

                    startActivity(intent);
                    // The WebView is torn down only after startActivity, and the nulled field is
                    // why later answers must stop at the isFinishing check.
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.clearView();
                    webView.destroy();
                    webView = null;
                    finish();
                    finish();


                }catch (Exception e){

                    // If any step above throws, the screen still closes, but without the toast.
                    finish();
                }

            }
        });
    }





    /**
     * Reads adblockserverlist line by line into blocklist in the form chosen by loddnormallist; an
     * IOException is printed and keeps the lines read so far.
     */
    private void load(){
        BufferedReader reader = null;
        blocklist=new StringBuilder();
        InputStream raw=getResources().openRawResource(R.raw.adblockserverlist);
        reader = new BufferedReader(new InputStreamReader(raw));
        String mLine;
        if(raw!= null){

            try {
                while (( mLine = reader.readLine()) != null) {

                    if (loddnormallist.equals("0")){
                        blocklist.append(mLine);
                        blocklist.append("\n");
                    }
                    if (loddnormallist.equals("1")){
                        blocklist.append(":::::"+mLine);
                        blocklist.append("\n");
                    }


                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }}}
    private class CustomWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            //ad bloc

            InputStream b = new ByteArrayInputStream("".getBytes());

            // A host is blocked only when blocklist contains ":::::" followed by that host. A
            // blocked request gets an empty text/plain body, and every other request loads
            // normally.
            if (String.valueOf(blocklist).contains(":::::"+(request.getUrl().getHost())))
                return new WebResourceResponse("text/plain","utf-8", b);
            else return super.shouldInterceptRequest(view, request);
        }

        /**
         * Load errors are ignored here; whether the camera works is decided by the download in
         * yukle.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {}

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including pages reached through
            // shouldOverrideUrlLoading, and each time starts a new download.
            yukle();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation stays in this WebView; returning true keeps the system from
            // handling the URL elsewhere.
            view.loadUrl(url);
            return true;
        }
    }



}
