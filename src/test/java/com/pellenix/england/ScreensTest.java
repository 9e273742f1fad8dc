/*
 * Starts each playback screen straight on an address or a video id, with no scraper in front. Each
 * test checks what reaches the screen's view and that the screen closes on its button and on back.
 */
package com.pellenix.england;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class ScreensTest extends AppTest {
    /**
     * Port 1 on localhost, and the test compares only the path the VideoView was given.
     */
    private static final String STREAM = "http://127.0.0.1:1/cams/harbour.m3u8";

    @Test
    public void playerPlaysMerkezAndClosesOnCloseAndBack() {
        Player player = start(Player.class, STREAM, null);
        // Player gives the address to the VideoView as a path, while Html_Player below gives it as
        // a URI.
        assertEquals(STREAM, shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
        player.findViewById(R.id.rotate).performClick();
        assertTrue(player.isFinishing());

        Player other = start(Player.class, STREAM, null);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void htmlPlayerPlaysMerkezAndLogsTheStreamCutFromIt() throws Exception {
        String page = serve("<video src=\"https://cdn.example.test/live/pier.m3u8\"></video>");
        Html_Player player = start(Html_Player.class, page, null);
        assertEquals(page, shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("Ur1l");
        // The logged stream turns up later, so this polls at most 200 rounds of 25 ms, about 5
        // seconds, and idles the main looper each round.
        for (int i = 0; i < 200 && logged.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            logged = ShadowLog.getLogsForTag("Ur1l");
        }
        assertEquals("https://cdn.example.test/live/pier.m3u8", logged.get(0).msg);
    }

    @Test
    public void youTubePlayerLoadsTheVideoInMerkez() {
        YPlayer player = start(YPlayer.class, "s7hega58ZPk", null);
        // The YouTubePlayerView stub logs this line in loadVideo, so it shows that the id reached
        // the player.
        assertEquals("loadVideo s7hega58ZPk", ShadowLog.getLogsForTag("YouTubePlayer").get(0).msg);
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void webPageLoadsMerkezKeepsToItAndCloses() {
        String page = "http://127.0.0.1:1/cams/pier.html";
        webview screen = start(webview.class, page, null);
        WebView webView = screen.findViewById(R.id.webview);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        // A link to another address must leave the last loaded address unchanged, so the screen
        // keeps to its page.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1:1/elsewhere");
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        screen.findViewById(R.id.rotate).performClick();
        assertTrue(screen.isFinishing());

        Activity other = start(webview.class, page, null);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
