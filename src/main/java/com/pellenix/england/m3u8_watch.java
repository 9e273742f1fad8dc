/*
 * Loads the "merkez" address in a WebView that answers requests to listed hosts with empty
 * responses. After each page finishes, yukle downloads the same address and picks out the first
 * double-quoted "watch?v" link, prefixing it with the YouTube site address. The link goes under
 * "merkez" to m3u8_youtubeplayer_embed_3, after which this screen releases its WebView and
 * finishes. With no link or a failed download, a toast is shown and the screen closes. load()
 * fills blocklist before loading begins; the progress dialog shown in onCreate is closed by
 * yukle's callbacks.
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

public class m3u8_watch extends Activity
{
/**
 * link_ is the address from the intent, loaded and later fetched again by yukle; data holds the
 * last downloaded body.
 */
String link_;
String data;
/**
 * Lines of adblockserverlist, built once by load() and read by shouldInterceptRequest for each
 * request.
 */
StringBuilder blocklist;

/**
 * Decides whether load() stores lines as read ("0") or with the ":::::" prefix the host test needs
 * ("1").
 */
String  loddnormallist="0";
ProgressDialog mProgressDialog;

public int counter;
WebView view;
private WebView webView ;
private CustomWebViewClient  webViewClient;
private String Url = "https://www.skylinewebcams.com/en/webcam/ellada/atiki/athina/hellenic-parliament.html";
CountDownTimer myCountDownTimer;


@SuppressLint("SetJavaScriptEnabled")
@Override
public void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    //Retrieve data in the intent
    link_=getIntent().getStringExtra("merkez");
    // Must run before loadUrl so the list is in place for the page's first requests.
    load();
	mProgressDialog = new ProgressDialog(this);
	mProgressDialog.setMessage("Please wait... Connecting to the youtube player...");
                counter=0;
                /**
                 * Using custom WebViewClient
                 */
                webViewClient = new CustomWebViewClient();
                /**
                 * Enabling WebView's Settings
                 */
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
				// Uses any cached copy, even a stale one, before going to the network.
				webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
				webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
				webView.getSettings().setEnableSmoothTransition(true);
				// Overwritten by webViewClient below; only the last client set takes effect.
				webView.setWebViewClient(new 	WebViewClient());
				webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
				webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                webView.setWebViewClient(webViewClient);
           
            webView.loadUrl(link_);
			
			if(!mProgressDialog.isShowing())
		{
		mProgressDialog.show();
		}
}

/**
 * Sets up a countdown of 15000 ms with a tick every 1000 ms and starts it.
 */
void calis()
{
myCountDownTimer = new CountDownTimer(15000,
				1000)
{
@Override
public void onFinish()
{
mProgressDialog.isShowing();
}
@Override
public void onTick(long millisUntilFinished)
{
		}
	};
	myCountDownTimer.start();
}
/**
 * Checking if WebView can go 'back'
 */
@Override
public void onBackPressed()
{
    // When there is history, the screen finishes and its WebView is destroyed and nulled; yukle's
    // success path checks isFinishing() before it touches webView.
    if (webView.canGoBack() == false)
    {
        super.onBackPressed();
    }
    else
    {
        webView.goBack();
        finish();
        webView.clearHistory();
        webView.clearCache( true );
        webView.clearView();
        webView.destroy(); 
        webView = null; 
    }
}
/**
 * CustomWebViewClient - Loads every link inside the WebView and blocks requests to listed hosts.
 */
private class CustomWebViewClient extends WebViewClient
{
    @Override
    public void onPageStarted(WebView view,final String url,Bitmap favicon)
    {
        super.onPageStarted(view,url,favicon);
    }
	 
	 @SuppressLint("NewApi")
	 @Override
public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
	
    // A new empty stream per blocked request, because a stream read by one response cannot serve
    // another.
    ByteArrayInputStream EMPTY = new ByteArrayInputStream("".getBytes());
    // Substring test of ":::::" plus the host against the whole list, made into a String on every
    // request, so a host matches any stored entry beginning with it. Entries carry the prefix only
    // when loddnormallist is "1".
    if(String.valueOf(blocklist).contains(":::::"+request.getUrl().getHost())){
        return new WebResourceResponse("text/plain", "utf-8", EMPTY);
    }
	
	    return super.shouldInterceptRequest(view, request);
}
	    @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
                // Each finished page, including pages reached through links, starts another
                // download of link_.
                yukle();
        }
       
		 @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Loading here and returning true keeps every navigation inside this WebView.
        view.loadUrl(url);
        return true;
    }
		 @Override
		 public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		
		 }
		 
}

/**
 * Installs a TLS socket factory with the platform's default certificate checks
 */
@SuppressLint("TrulyRandom")
public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException
{
    // Applies to every HttpsURLConnection opened afterwards in the process.
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(null,null,new SecureRandom());
    HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
}

public String getm3u8(String total) {

    try {
        int conmaks = total.indexOf("watch?v");
        if (conmaks < 0) return null;
        int sonmaks = total.indexOf("\"", conmaks);

        int con = total.lastIndexOf("\"", conmaks);
        String started_ = total.substring(con + 1, sonmaks);
        return "https://www.youtube.com"+started_;

    } catch (Exception es) {
        // Without a quote around the link there is none: null.
        return null;
    }
}
/**
 * Single-quote variant that adds no prefix and returns an exception's message instead of null.
 */
public String getm3u8_(String total) {

    try {
        int conmaks = total.indexOf("watch?v");
        int sonmaks = total.indexOf("'", conmaks);

        int con = total.lastIndexOf("'", conmaks);
        String started_ = total.substring(con + 1, sonmaks);
        return started_;

    } catch (Exception es) {
        return es.getMessage();
    }
}
/**
 * Cuts from one character before the last "width" ahead of the live_stream marker up to the marker
 * itself. It also shows the result in a toast, so it must be called on a thread with a Looper,
 * such as the UI thread.
 */
public String youtube_(String total) {

    try {
        int conmaks = total.indexOf("https://www.youtube.com/embed/live_stream");
        int sonmaks = total.indexOf("https://www.youtube", conmaks);

        int con = total.lastIndexOf("width", conmaks);
        String started_ = total.substring(con - 1, sonmaks);
          Toast.makeText(getApplicationContext(), " " + started_, Toast.LENGTH_SHORT).show();
        return started_;

    } catch (Exception es) {
        return es.getMessage();
    }
}
/**
 * Returns the double-quoted value around the first YouTube embed URL and shows it in a toast, so
 * it must be called from the UI thread.
 */
public String iplive_(String total) {

    try {
        int conmaks = total.indexOf("https://www.youtube.com/embed/");
        int sonmaks = total.indexOf("\"", conmaks);

        int con = total.lastIndexOf("\"", conmaks);
        String started_ = total.substring(con + 1, sonmaks);
        Toast.makeText(getApplicationContext(), " " + started_, Toast.LENGTH_SHORT).show();
        return started_;

    } catch (Exception es) {
        return es.getMessage();
    }
}
	void yukle()
	{
	AsyncHttpClient client = new AsyncHttpClient();
              // The handler is created on the UI thread, so its callbacks run there and can use
              // the dialog, toasts and views.
              client.get(link_,new AsyncHttpResponseHandler() {
			

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] response) {
				// Once this screen has handed on or given up, a later answer opens nothing.
				if (isFinishing()) return;
				m3u8_watch.this.data=new String(response);
				
					// Bytes are decoded with the default charset, UTF-8 on Android; a null link
					// ends the screen with the toast.
					String link = getm3u8(m3u8_watch.this.data);
					if (link == null) {
						mProgressDialog.dismiss();
						Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
						finish();
						return;
					}
					// Changes the link only if it contains exactly this path and id; any other
					// link passes on as getm3u8 built it.
					link = link.replace("/watch?v=U4yDQ7Tg-9s", "U4yDQ7Tg-9s");
					
				try
				
				{
				Intent intent;
                // The watch link goes to the embedded YouTube player screen under the "merkez"
                // key.
                intent = new Intent(getApplicationContext(), m3u8_youtubeplayer_embed_3.class);

                intent.putExtra("merkez",link);
				if(mProgressDialog.isShowing())
				{
				mProgressDialog.dismiss();
				}
                startActivity(intent);
				                // The WebView is released after the next screen has started; the
				                // isFinishing() check above keeps later answers away from this
				                // nulled field.
				                webView.clearHistory();
                webView.clearCache( true );
                webView.clearView();
                webView.destroy(); 
                webView = null; 

				finish();
				finish();
								  }
								  catch(Exception es)
								  {
								 // Any exception during the hand-off just closes the activity.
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
/**
 * Reads the raw block list one line at a time into blocklist, shaped by loddnormallist.
 */
private void load() {
        blocklist = new StringBuilder();
		    String  line = null;
			  BufferedReader reader = null;
		
		InputStream in_s = getResources().openRawResource(R.raw.adblockserverlist);

		reader = new BufferedReader(new InputStreamReader(in_s));
		// On an IOException the trace is printed and the list keeps the lines read before the
		// error.
		if (in_s != null) {
		try {
		while ((line = reader.readLine()) != null) {
		if (loddnormallist.equals("0")) {
		blocklist.append(line);
		blocklist.append("\n");
		}
		if (loddnormallist.equals("1")) {

		blocklist.append(":::::"+line);
		blocklist.append("\n");
		}
		}
		reader.close();
		} catch (IOException e) {
		e.printStackTrace();
		}
		}
		}
}
