/*
 * Loads the page named by the "merkez" extra in a WebView. Each time a page finishes loading, it
 * fetches that same address again over HTTP, cuts out the double-quoted text around the first
 * ".m3u8" and opens Player with it as "merkez". A block list read from a raw resource decides
 * which request hosts get an empty reply instead of network content. The progress dialog shown in
 * onCreate is closed by the fetch's success or failure, and either path finishes the activity.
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

import javax.net.ssl.SSLContext;

public class m3u8_player extends Activity {


    /**
     * Installs, for the whole process, a default socket factory for HttpsURLConnection built from
     * a fresh TLS context; it only affects connections opened after the call.
     */
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sc = SSLContext.getInstance("TLS");
        // null trust managers keep the platform's certificate checks
        sc.init(null, null,
                new java.security.SecureRandom());
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }

    /**
     * The address from the "merkez" extra; it is both the page loaded into the WebView and the
     * address yukle fetches again, so both depend on the caller supplying it.
     */
    String link_;
    public int counter;
    CountDownTimer myCountDownTimer;
    private WebView webView;
    /**
     * One client instance is kept so the block-list check and the onPageFinished hook work on this
     * activity's fields.
     */
    private CustomWebViewClient webViewClient;
    ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        link_ = getIntent().getStringExtra("merkez");
        // load must run before loadUrl below because shouldInterceptRequest reads blocklist;
        // before load it is null, which String.valueOf turns into the text "null".
        load();
        mProgressDialog =new ProgressDialog(this);
        mProgressDialog.setMessage("Please wait... Connecting to the player...");
        counter = 0;
        webViewClient = new CustomWebViewClient();
         webView = findViewById(R.id.webView1);
        {
            WebSettings webSettings = webView.getSettings();
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(true);
            webView.setLongClickable(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }{
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSavePassword(true);
            webView.getSettings().setSaveFormData(true);
	        // LOAD_CACHE_ELSE_NETWORK serves cached copies even when they have expired, and goes
	        // to the network only when nothing is cached.
	        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            webView.getSettings().setEnableSmoothTransition(true);
            // This client is replaced by webViewClient a few lines below. A WebView keeps only the
            // last client set, so interception and the page hooks come from CustomWebViewClient.
            webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.setWebViewClient(webViewClient);
        // loadUrl returns at once, so the dialog appears while the page is still loading and stays
        // until yukle's callbacks dismiss it.
        webView.loadUrl(link_);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }}



}
    /**
     * Starts a 15-second countdown that ticks once a second; neither callback changes any state,
     * and myCountDownTimer is the only handle for cancelling it.
     */
    void calis() {

		myCountDownTimer = new CountDownTimer(15000, 1000) {
			public void onTick(long millisUntilFinished) {

			}

			public void onFinish() {
					if (mProgressDialog.isShowing()) {

					}


			}
		}.start();


	}
    private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
    WebView view;
    /**
     * The annotation applies to the data field declared after it.
     */
    @SuppressWarnings("unused")

    String data;
    /**
     * Answers listed hosts with an empty reply, keeps every navigation inside this WebView, and
     * starts yukle whenever a page finishes.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // WebView calls this for every request and reads blocklist as one string. The test is
            // a substring match on ":::::" followed by the host. With a stored line
            // ":::::ads.example.com", host ads.example.com matches, and so does host ads.example,
            // because its text is a prefix of the stored entry.
            WebResourceResponse response = null;
            String body="";
            InputStream is = new ByteArrayInputStream(body.getBytes());

            // hosts on the block list get an empty response
            if (String.valueOf(blocklist).contains(":::::" + request.getUrl().getHost()))
                response = new WebResourceResponse("text/plain", "utf-8", is);
            else
                response = super.shouldInterceptRequest(view, request);
            // The superclass returns null, which lets WebView load the request normally.
            return response;
        }


        @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs on every finished page, including pages reached through
                // shouldOverrideUrlLoading, and each run starts a separate fetch of link_, not of
                // url. The isFinishing check in onSuccess keeps a later answer from acting once
                // one has ended the activity.
                yukle();
            }

            /**
             * Load errors are ignored here; the dialog closes only through yukle's callbacks.
             */
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
            }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Every navigation is reloaded in this same WebView. Returning true tells WebView not
            // to handle the URL itself.
            view.loadUrl( url );
            return true;
        }
    }


    /**
     * With history, goBack starts, then finish marks the activity to close. The WebView is
     * destroyed and nulled in the same call, because finish does not stop the lines after it. A
     * pending onSuccess then returns early through isFinishing before touching webView. Without
     * history, the default back handling closes the activity.
     */
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            finish();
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
     * Finds the first ".m3u8", then the nearest double quote at or before it (c) and the first one
     * after it (a), and returns the text between them. For file:"cam/live.m3u8?k=1" it returns
     * cam/live.m3u8?k=1. With no quote before, c is -1 and the span starts at 0. With no quote
     * after, a is -1, substring throws and the catch returns null, the same as when ".m3u8" is
     * absent.
     */
    public String getm3u8(String data_)
    {
        try {



            String search = ".m3u8";
            int location = data_.indexOf(search);
            if (location < 0) return null;
            search = "\"";
            int a = data_.indexOf(search,location);
            int c = data_.lastIndexOf(search,location);
            String b = data_.substring(c+1,a);

            return b;
        } catch (Exception e) {
            return null;
        }
    }



    /**
     * Chooses how load stores lines: "1" prefixes each one with ":::::", the form
     * shouldInterceptRequest matches, and "0" stores them as read. As a field initializer, it is
     * set before onCreate calls load.
     */
    String loddnormallist = "0";

    /**
     * Uses the same bracketing as getm3u8, but around the first player address prefix and with
     * single quotes, so '<prefix>cam1' gives <prefix>cam1. There is no not-found check: a location
     * of -1 makes indexOf search from 0 and lastIndexOf return -1. A failure returns the
     * exception's message, which may be null.
     */
    public String getm3u8_(String data_)
{
    try {



        String search = "https://g0.ipcamlive.com/player/player.php?alias=";
        int location = data_.indexOf(search);
        search = "'";
        int a = data_.indexOf(search,location);
        int c = data_.lastIndexOf(search,location);
        String b = data_.substring(c+1,a);

        return b;
    } catch (Exception e) {
        return e.getMessage();
    }
}
    /**
     * Returns the text from one character before the last "width" preceding the live-stream embed
     * address, up to where that address starts. The second search text is a prefix of the first,
     * so a equals location. For <iframe width="560" src=" followed by the address, it returns
     * width="560" src=" with its leading space. If the address is missing, lastIndexOf gives -1,
     * substring(-2, a) throws, and the exception message is returned.
     */
    public String youtube_(String data_)
    {
        try {



            String search = "https://www.youtube.com/embed/live_stream";
            int location = data_.indexOf(search);
            search = "https://www.youtube";
            int a = data_.indexOf(search,location);
            int c = data_.lastIndexOf("width",location);
            String b = data_.substring(c-1,a);

            return b;
        } catch (Exception e) {
            return e.getMessage();
        }
    }
    /**
     * Double-quote bracketing as in getm3u8, around the first embed address, so src="<embed
     * address>abc" yields <embed address>abc. Errors return the exception message rather than
     * null.
     */
    public String iplive_(String data_)
    {
        try {



            String search = "https://www.youtube.com/embed/";
            int location = data_.indexOf(search);
            search = "\"";
            int a = data_.indexOf(search,location);
            int c = data_.lastIndexOf(search,location);
            String b = data_.substring(c+1,a);

            return b;
        } catch (Exception e) {
            return e.getMessage();
        }
    }
    /**
     * Fetches link_ again with AsyncHttpClient and hands the extracted address to Player as
     * "merkez". The handler is created here on the UI thread, so its callbacks run there and can
     * touch the dialog and the WebView.
     */
    void yukle()
    {
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        asyncHttpClient.get(link_, new AsyncHttpResponseHandler() {



            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)

            {
                // Once this screen has handed on or given up, a later answer opens nothing.
                if (isFinishing()) return;


               // Decoded with the platform default charset; the whole body is kept in data.
               data = new String(responseBody);
                String send = getm3u8(data);
                // When no stream address is found, the user sees the failure toast and the
                // activity ends without opening Player.
                if (send == null) {
                    mProgressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                try
                {
                    Intent intent = new Intent(getApplicationContext(), Player.class);
                    intent.putExtra("merkez", send);
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // Player is requested before this screen releases its WebView and finishes,
                    // and the dialog is already closed by then.
                    startActivity(intent);

                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.clearView();
                    webView.destroy();
                    webView=null;
                    finish();

                    finish();


                }
                catch (Exception w){finish();

                }
            }

            // On failure the dialog closes, a toast says so and the activity finishes.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
            {
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }

        });

    }

    /**
     * Holds the block list as one text, one entry per line, searched by substring in
     * shouldInterceptRequest.
     */
    StringBuilder blocklist;
    private void load() {

        blocklist = new StringBuilder();
        // readLine drops line terminators, so each entry is ended again with "\n" below.
        InputStream inputStream = getResources().openRawResource(R.raw.adblockserverlist);

        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String receiveString = "";
        if (inputStream != null) {

            try {
                while ((receiveString = bufferedReader.readLine()) != null) {
                    if (loddnormallist.equals("0")) {
                        blocklist.append(receiveString);
                        blocklist.append("\n");
                    }
                    if (loddnormallist.equals("1")) {
                        blocklist.append(":::::" + receiveString);
                        blocklist.append("\n");
                    }
                }
                bufferedReader.close();
            } catch (IOException e) {
                // A read error is only logged, and the lines read so far stay in blocklist.
                e.printStackTrace();
            }

        }

    }

}
