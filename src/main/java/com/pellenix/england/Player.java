/*
 * Plays one video stream full screen and offers an interstitial ad on the way out. onCreate reads
 * the address from the "merkez" extra, hides the title and system bars, and starts an ad load. It
 * then points the VideoView at the address and shows a progress dialog until the stream is
 * prepared or fails. The rotate button and the back key both show the ad if one has loaded and
 * then close the screen. onPause and onResume pause and restart the video as the screen leaves and
 * returns.
 */
package com.pellenix.england;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Player extends AppCompatActivity {
    ProgressDialog dialog;
    ImageView rotate;
    Uri uri;
    private VideoView videoView;
    private AdView mAdView;
    String link_;
    ConstraintLayout constraintLayout;
    private InterstitialAd mInterstitialAd,interstitial;


    @SuppressLint("WrongConstant")
    @SuppressWarnings("all")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception in setup is only printed, leaving the screen with whatever was set up
        // before the failing step.
        try {
            // Window features must be requested before the content view is set, so these two lines
            // stay above setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_player);


            Intent intent = getIntent();
            // Null when the launching intent carries no "merkez" extra; the same value goes to
            // setVideoPath below.
            String link = intent.getStringExtra("merkez");
            link_=link;

            // The completion callback is empty, and the ad load below does not wait for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });



            AdRequest adRequest = new AdRequest.Builder().build();




                // The load runs asynchronously. mInterstitialAd stays null until onAdLoaded fires
                // and is reset to null on failure, so the exits below show an ad only if one has
                // arrived by then.
                InterstitialAd.load(Player.this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
            rotate = findViewById(R.id.rotate);
            rotate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // show() is called before finish(), so the ad opens as the player closes.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(Player.this);
                    }
                    finish();
                }
            });

            // immersive fullscreen: hide status and navigation bars, lay out behind them
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;


            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            videoView = findViewById(R.id.video_view);
            videoView.setVideoPath(link_);

            dialog = new ProgressDialog(this);
            dialog.setMessage("Please wait... Connecting to the camera...");
            // Stays up until onPrepared, an error or onDestroy dismisses it.
            dialog.show();

            videoView.requestFocus();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                public void onPrepared(MediaPlayer mp) {
                    dialog.dismiss();
                    // Looping restarts the source from its beginning when it ends, instead of
                    // stopping playback.
                    mp.setLooping(true);
                    videoView.start();


                }
            });
            // A stream that fails to prepare closes the dialog; VideoView then shows its error.
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    dialog.dismiss();
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The null check covers an onCreate that failed before videoView was assigned.
        if(videoView!=null)
            videoView.pause();

    }

    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed and leaves the screen the same way the rotate button does.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Player.this);
        }
        finish();

    }

    @Override
    protected void onDestroy() {
        // The dialog belongs to this window, so it closes with the screen.
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so start() is requested before the stream is
        // prepared, as well as when the screen returns from the background.
        if(videoView!=null)
            videoView.start();
    }


}
