/*
 * Full-screen player that streams the URL passed in the "merkez" intent extra. onCreate hides the
 * title bar, starts loading an interstitial ad into a field, shows a progress dialog and points
 * the VideoView at the URL. The dialog closes when the stream is prepared, fails, or the screen is
 * destroyed, and prepared playback loops. Separately, it downloads the same URL with an
 * asynchronous HTTP client and pulls out the first quoted text containing "m3u8", which is only
 * logged. The other helpers apply the same quote-bounded extraction around other markers.
 */
package com.pellenix.england;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class Html_Player extends AppCompatActivity {

    int position = 0;
    private VideoView videoView;
    ProgressDialog dialog;
    boolean flag = false;
    String data;
    ImageView rotate;
    ConstraintLayout constraintLayout;
    String scriptData, link_;
    private InterstitialAd mInterstitialAd;
    Uri uri;
    ImageView next, prev;
    private AdView mAdView;
    private InterstitialAd interstitial;


    @Override

    protected void onCreate(Bundle savedInstanceState) {
     try{
        // Window features must be requested before setContentView, so this call and the fullscreen
        // flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        Intent intent = getIntent();
        // Null when the extra is absent; both the video source and the HTTP request use this
        // value.
        link_ = intent.getStringExtra("merkez");

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-3940256099942544/1033173712", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("ContentValues", loadAdError.toString());
                        // Leaves the field null, the same as before any load finished.
                        mInterstitialAd = null;
                    }
                });


        rotate = findViewById(R.id.rotate);
        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        videoView = findViewById(R.id.video_view);

        dialog = new ProgressDialog(Html_Player.this);
        dialog.setMessage("Please wait... Connecting to the camera...");
        dialog.show();

        try {
            // A freshly inflated VideoView is not playing, so on creation this branch sets the
            // source; the else branch only pauses and closes the dialog.
            if (!videoView.isPlaying()) {

                Uri uri = Uri.parse(link_);
                videoView.setVideoURI(uri);




                // Left empty; once onPrepared turns on looping, the player restarts the stream
                // instead of finishing.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                    }
                });


            } else {
                videoView.pause();
                dialog.dismiss();
            }
        } catch (Exception e) {
            // A bad link is caught here, so setup continues and the listeners below are still
            // attached.
            e.printStackTrace();
        }


        videoView.requestFocus();

        // Preparation runs asynchronously, so a listener set after setVideoURI still receives the
        // prepared call. The dialog stays up until then, or until an error or onDestroy.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                dialog.dismiss();
                mp.setLooping(true);
                videoView.start();
            }
        });
        // A stream that fails to prepare closes the dialog; VideoView then shows its error.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                dialog.dismiss();
                // Returning false marks the error as unhandled, so the empty completion listener
                // is also called afterwards.
                return false;
            }
        });

    }catch(Exception e){
         e.printStackTrace();
        }

        constraintLayout = findViewById(R.id.constraintLayout);




         AsyncHttpClient client = new AsyncHttpClient();
        // A second request for the same URL, separate from the VideoView's own connection; its
        // result never changes what plays.
        client.get(link_, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                //page fully loaded
                data = new String(response);
                // Replaces the page with the extracted link, or with an exception message when
                // extraction fails.
                data = getm3u8(data);
                Log.e("Ur1l", data);

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // The dialog belongs to this window, so it closes with the screen.
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Installs the factory as the process-wide default, so it applies to every HttpsURLConnection
     * opened after this call but not to ones already open.
     */
    public void enableSSLSocket() throws KeyManagementException, NoSuchAlgorithmException {
        // Uses the platform's default trust managers and hostname verification
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(
                context.getSocketFactory());
    }

    /**
     * Returns the text between the double quotes around the first "m3u8". For <source
     * src="live/cam.m3u8">, temp is the quote before "live" and j the quote after the name, giving
     * live/cam.m3u8. Without "m3u8", temp is -1 and j is the first quote, so the text before that
     * quote comes back. With no closing quote, substring throws and the exception message is
     * returned.
     */
    public String getm3u8(String response) {

        String trim = "";
        try {
            int i = response.indexOf("m3u8");
            int j = response.indexOf("\"", i);
            int temp = response.lastIndexOf("\"", i);
            trim = response.substring(temp + 1, j);
        }
        catch (Exception e) {
            trim = e.getMessage();
        }

        return trim;

    }
    /**
     * Same extraction as getm3u8, but bounded by single quotes, for markup that quotes attributes
     * that way.
     */
    public String getm3u8_(String response) {

        String trim = "";
        try {
            int i = response.indexOf("m3u8");
            int j = response.indexOf("'", i);
            int temp = response.lastIndexOf("'", i);
            trim = response.substring(temp + 1, j);
        }
        catch (Exception e) {
            trim = e.getMessage();
        }

        return trim;

    }

    /**
     * Single-quote extraction keyed on the fixed host name instead of "m3u8". It also toasts the
     * result with a leading space, so it must run on a thread with a Looper, such as the main
     * thread.
     */
    public String iplive(String response) {

        String trim = "";
        try {
            int i = response.indexOf("s29.ipcamlive.com");
            int j = response.indexOf("'", i);
            int temp = response.lastIndexOf("'", i);
            trim = response.substring(temp + 1, j);
            Toast.makeText(getApplicationContext(), " "+trim, Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            trim = e.getMessage();
        }

        return trim;

    }

    /**
     * Double-quote variant of iplive, with the same toast.
     */
    public String iplive_(String response) {

        String trim = "";
        try {
            int i = response.indexOf("s29.ipcamlive.com");
            int j = response.indexOf("\"", i);
            int temp = response.lastIndexOf("\"", i);
            trim = response.substring(temp + 1, j);
            Toast.makeText(getApplicationContext(), " "+trim, Toast.LENGTH_SHORT).show();
        }
        catch (Exception e) {
            trim = e.getMessage();
        }

        return trim;

    }


}
