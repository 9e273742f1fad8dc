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

/**
 * Same flow as m3u8_watch, but it hands the first quoted youtube URL found in the page to
 * webview.
 */
public class m3u8_youtubeplayer extends Activity
{
/**
 * Page URL from the launching intent; it is both loaded in the WebView and re-fetched in yukle.
 */
String link_;
/**
 * Body of the latest HTTP response, decoded with the platform default charset.
 */
String data;
/**
 * Built in load before any request is intercepted, so the filter never sees it unset.
 */
StringBuilder blocklist;

/**
 * Chooses how load stores each line: "0" keeps it unchanged, "1" prefixes it with ":::::" to match
 * the lookup in shouldInterceptRequest.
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
    // The blocklist is read before the WebView starts loading, because request interception
    // already depends on it.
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
				// Serves cached resources even when they are stale, and goes to the network only
				// on a cache miss.
				webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
				webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
				webView.getSettings().setEnableSmoothTransition(true);
				// This plain client is replaced by the custom client a few lines below, which is
				// the one that takes effect.
				webView.setWebViewClient(new 	WebViewClient());
				webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
				webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                webView.setWebViewClient(webViewClient);
           
            // The loadUrl call starts the page load, which later ends in onPageFinished and so
            // triggers yukle.
            webView.loadUrl(link_);
			
			if(!mProgressDialog.isShowing())
		{
		mProgressDialog.show();
		}
}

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
    // With no history, the activity closes as usual; otherwise the code steps back, finishes, and
    // releases the WebView.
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
                // Clearing the field means later calls in this activity cannot reach the destroyed
                // view.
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
   
    ByteArrayInputStream EMPTY = new ByteArrayInputStream("".getBytes());
    // This is a substring test on the whole list. For example, host "ads.host" matches when the
    // list holds ":::::ads.host" anywhere, including as the start of a longer entry.
    if(String.valueOf(blocklist).contains(":::::"+request.getUrl().getHost())){
        // A blocked request gets an empty text/plain body instead of going out to the network.
        return new WebResourceResponse("text/plain", "utf-8", EMPTY);
    }
	
	    return super.shouldInterceptRequest(view, request);
}
	    @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
                // This runs after every page or redirect that finishes, so one screen can start
                // several fetches; the isFinishing guard drops any answers that arrive late.
                yukle();
        }
       
		 @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Keeps every navigation in this WebView instead of handing it to another app.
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
    SSLContext context = SSLContext.getInstance("TLS");
    // Null key and trust managers make the context use the platform's defaults.
    context.init(null,null,new SecureRandom());
    HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
}

	public String getm3u8(String total) {

					try {
						int conmaks = total.indexOf("https://www.youtube");
						if (conmaks < 0) return null;
						int sonmaks = total.indexOf("\"", conmaks);

						int con = total.lastIndexOf("\"", conmaks);
						String started_ = total.substring(con + 1, sonmaks);
						return started_;

					} catch (Exception es) {
						// A missing closing quote gives -1 as the end index, so substring throws
						// and the method returns null.
						return null;
					}
				}

						public String id_al(String total) {

								try {
									int conmaks = total.indexOf("channel/");
									int sonmaks = total.indexOf("el/", conmaks);
									
									int con = total.lastIndexOf("\"", conmaks);
									String started_ = total.substring(con + 3, sonmaks);
									return started_;

								} catch (Exception es) {
									return es.getMessage();
								}
							}
	public String getm3u8_(String total) {

		try {
			int conmaks = total.indexOf("https://www.youtube");
			int sonmaks = total.indexOf("'", conmaks);

			int con = total.lastIndexOf("'", conmaks);
			// Works like getm3u8 but with single quotes, and on failure it returns the exception
			// message instead of null.
			String started_ = total.substring(con + 1, sonmaks);
			return started_;

		} catch (Exception es) {
			return es.getMessage();
		}
	}
	public String youtube_(String total) {

		try {
			int conmaks = total.indexOf("https://www.youtube");
			int sonmaks = total.indexOf("https://www.youtube", conmaks);

			int con = total.lastIndexOf("width", conmaks);
			String started_ = total.substring(con - 1, sonmaks);
			 
			return started_;

		} catch (Exception es) {
			return es.getMessage();
		}
	}
	public String iplive_(String total) {

		try {
			// Only matches embed URLs, cut out between the surrounding double quotes, as in
			// getm3u8.
			int conmaks = total.indexOf("https://www.youtube.com/embed/");
			int sonmaks = total.indexOf("\"", conmaks);

			int con = total.lastIndexOf("\"", conmaks);
			String started_ = total.substring(con + 1, sonmaks);
			 
			return started_;

		} catch (Exception es) {
			return es.getMessage();
		}
	}
	void yukle()
	{
	AsyncHttpClient client = new AsyncHttpClient();
              // Repeats the request for the page on its own so the raw HTML can be searched; the
              // callbacks run on the main thread, which lets them touch the dialog and start
              // activities.
              client.get(link_,new AsyncHttpResponseHandler() {
			

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] response) {
				// Once this screen has handed on or given up, a later answer opens nothing.
				if (isFinishing()) return;
				m3u8_youtubeplayer.this.data=new String(response);
				String link=
						
						getm3u8(m3u8_youtubeplayer.this.data);
				if (link == null) {
					mProgressDialog.dismiss();
					Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
					finish();
					return;
				}
					
				try
				
				{
				Intent intent;
                intent = new Intent(getApplicationContext(), webview.class);

                // The webview activity reads the same "merkez" key that this activity takes in.
                intent.putExtra("merkez",link);
				if(mProgressDialog.isShowing())
				{
				mProgressDialog.dismiss();
				}
                startActivity(intent);
				                // The WebView is torn down only after the hand-off starts, so it
				                // stops loading and frees its resources before this screen
				                // finishes.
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
            // On failure the dialog closes, a toast says so and the activity finishes.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                mProgressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

	}
private void load() {
        blocklist = new StringBuilder();
		    String  line = null;
			  BufferedReader reader = null;
		
		// The list comes from a raw resource packaged with the app, one entry per line.
		InputStream in_s = getResources().openRawResource(R.raw.adblockserverlist);

		reader = new BufferedReader(new InputStreamReader(in_s));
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
		// The reader is closed only after a full read; if readLine throws, the error is printed
		// and the partial list is kept.
		reader.close();
		} catch (IOException e) {
		e.printStackTrace();
		}
		}
		}
}
