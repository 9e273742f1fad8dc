/*
 * Runs full-screen with no title bar, and its only work is one HTTP fetch started in onCreate,
 * decided in the response callback. The response text is overwritten by the extracted value, and
 * the outcome depends on where ".m3u8" falls in that value. Back closes the screen at once, even
 * while the fetch is pending. The helper methods mirror those in m3u8 but report failure by
 * returning the exception message.
 */
package com.pellenix.england;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Fetches the "merkez" page, extracts a single-quoted ".m3u8" URL and opens Player with it.
 * Otherwise it shows a toast and closes.
 */
public class m3u8_2 extends AppCompatActivity {

    String link_;
    String data, scriptData;
    ConstraintLayout constraintLayout;
    ImageView next, prev;
    private InterstitialAd interstitial;
    int position = 0;
    boolean flag = false;
    private AdView mAdView;

    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-screen flag hides the status bar for this window.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player2);
        link_ = getIntent().getStringExtra("merkez");

        AsyncHttpClient client = new AsyncHttpClient();
        client.get(link_, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] rawjson) {
                // Decodes the body with the platform default charset.
                data = new String(rawjson);
                // data now holds the extraction result, which may be an exception message or, when
                // the page has no ".m3u8", the text before its first single quote.
                data = getm3u8_(data);
                try {
                    if (data.indexOf(".m3u8") > 0) {
                        Intent intent;
                        intent = new Intent(m3u8_2.this.getApplicationContext(), Player.class);
                        intent.putExtra("merkez", data);
                        startActivity(intent);

                    } else {

                        Toast.makeText(m3u8_2.this.getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                        m3u8_2.this.finish();
                    }
                    // The activity finishes in every branch, so pressing back from Player skips
                    // this screen.
                    m3u8_2.this.finish();
                } catch (Exception e) {
                    m3u8_2.this.finish();
                }
            }

            // A failed fetch says so with a toast and finishes.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                Toast.makeText(getApplicationContext(), "The Camera is not working...!!!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void player() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Finishes at once; a fetch still pending can still start Player from its callback, which
        // does not check isFinishing.
        m3u8_2.this.finish();
    }

    /**
     * Sets the process-wide default socket factory for HttpsURLConnection, as in m3u8.
     */
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        // Uses the platform's default trust managers and hostname verification
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(
                context.getSocketFactory());
    }

    /**
     * Like m3u8.getm3u8 but without backslash stripping, and with the exception message returned
     * instead of null.
     */
    public String getm3u8(String msg) {
        try {
            int pos = msg.indexOf(".m3u8");
            int posfirst = msg.indexOf("\"", pos);
            String firstmax = msg.substring((msg.lastIndexOf("\"", pos)) + 1, posfirst);


            return firstmax;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * With no ".m3u8", pos is -1; indexOf treats that as 0 and lastIndexOf answers -1, so the
     * result is the text before the first single quote. With no single quote, substring throws and
     * the message is returned.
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
     * Single-quoted value around the first "s29.ipcamlive.com"; unlike m3u8.iplive it shows no
     * toast, and iplive_ is its double-quote form.
     */
    public String iplive(String msg) {
        try {
            int pos = msg.indexOf("s29.ipcamlive.com");
            int posfirst = msg.indexOf("'", pos);

            String firstmax = msg.substring((msg.lastIndexOf("'", pos)) + 1, posfirst);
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
            return firstmax;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

}
