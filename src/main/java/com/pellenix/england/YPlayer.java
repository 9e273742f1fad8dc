package com.pellenix.england;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays one YouTube video whose id comes in the "merkez" extra. On back it shows an interstitial
 * ad if one has loaded.
 */
public class YPlayer extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    private MyPlayerStateChangeListener playerStateChangeListener;
    private MyPlaybackEventListener playbackEventListener;
    private YouTubePlayer player;
    private InterstitialAd mInterstitialAd;
    String link_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yplayer);
        youTubeView = findViewById(R.id.youtube_view);
        // Initialization finishes asynchronously. The listeners and link_ set below are ready
        // before onInitializationSuccess runs, because that callback arrives after onCreate
        // returns.
        youTubeView.initialize(Config.YOUTUBE_API_KEY, this);
        playerStateChangeListener = new MyPlayerStateChangeListener();
        playbackEventListener = new MyPlaybackEventListener();
        Intent i = getIntent();
        // This is null when the starting intent carries no "merkez" extra.
        link_ = i.getStringExtra("merkez");
        // The completion callback is empty, and the ad load below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // mInterstitialAd stays null until this load succeeds and is set back to null on failure.
        // Back navigation works either way.
        InterstitialAd.load(YPlayer.this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }


    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        this.player = player;
        player.setPlayerStateChangeListener(playerStateChangeListener);
        player.setPlaybackEventListener(playbackEventListener);

        /** Start buffering **/
        if (!wasRestored) {
            // A restored player resumes its saved video and position, so loading again would
            // restart the video.
            player.loadVideo(link_);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // Recoverable errors show a dialog. Its result comes back through onActivityResult with
        // RECOVERY_REQUEST.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            String errorMessage = String.format(getString(R.string.player_error), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Initialization is retried for any resultCode, including a cancelled dialog.
        if (requestCode == RECOVERY_REQUEST) {
            /** Retry initialization if user performed a recovery action **/
            getYouTubePlayerProvider().initialize(Config.YOUTUBE_API_KEY, this);
        }
    }

    /**
     * The view is itself the Provider used for initialization.
     */
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    /**
     * Empty hooks. Playback needs none of them to work.
     */
    private final class MyPlaybackEventListener implements YouTubePlayer.PlaybackEventListener {

        @Override
        public void onPlaying() {
            /** Called when playback starts, either due to user action or call to play(). **/
        }

        @Override
        public void onPaused() {
            /** Called when playback is paused, either due to user action or call to pause(). **/
        }

        @Override
        public void onStopped() {
            /** Called when playback stops for a reason other than being paused. **/
        }

        @Override
        public void onBuffering(boolean b) {
            /** Called when buffering starts or ends. **/
        }

        @Override
        public void onSeekTo(int i) {
            /** Called when a jump in playback position occurs, either due to user scrubbing or call to seekRelativeMillis() or seekToMillis()**/
        }
    }

    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

        @Override
        public void onLoading() {
            /** Called when the player is loading a video **/
        }

        @Override
        public void onLoaded(String s) {
            /** Called when a video is done loading **/
        }

        @Override
        public void onAdStarted() {
            /** Called when playback of an advertisement starts. **/
        }

        @Override
        public void onVideoStarted() {
            /** Called when playback of the video starts. **/
        }

        @Override
        public void onVideoEnded() {
            /** Called when the video reaches its end. **/
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            /** Called when an error occurs. **/
        }
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

    }

    @Override
    public void onBackPressed() {
        if ( mInterstitialAd != null ) {
            // show opens the ad full screen. finish runs right away, so closing the ad returns the
            // user to the screen beneath this one.
            mInterstitialAd.show( YPlayer.this );
        }
        finish();
    }
}
