/*
 * Runs each scraper activity against a one-line HTML page and checks which screen it starts next
 * and the address it hands over, which travels in the Intent's merkez extra. The helpers scrape,
 * serve, start, finishLoading, assertOpens and opened come from AppTest. Each test gives scrape
 * the scraper class, the page body and an extra string that only the webplayer tests set. Many
 * tests then run the same scraper again through assertGivesUp, with the OFFLINE page or with null
 * for no page.
 */
package com.pellenix.england;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each scraper, on a page served on 127.0.0.1, opens its next screen with the address it cuts. */
public class ScrapersTest extends AppTest {
    /**
     * A well-formed page that holds no tag or address at all, so any scraper fed it must take the
     * give-up path.
     */
    private static final String OFFLINE = "<html lang=\"en\"><body>offline</body></html>";

    /** Where the code gives up on a page without the address, or on no page (null): a toast, no next screen, and finish. */
    private void assertGivesUp(Class<? extends Activity> scraper, String ek, String page) throws Exception {
        // serve turns the page body into the address the scraper is started on, and ek goes in as
        // the same extra string that scrape takes.
        Activity screen = start(scraper, serve(page), ek);
        finishLoading(screen);
        // Polls for the finish instead of checking once: at most 400 rounds of 25 ms, about 10
        // seconds, and it leaves early as soon as the screen is finishing.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) {
            Thread.sleep(25);
            // Robolectric's main looper runs posted work only when it is idled, so without this a
            // toast or finish posted to it would never run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        // Every scraper tested here shows this same fixed text when it gives up, whatever page it
        // failed on.
        assertEquals("The Camera is not working...!!!", ShadowToast.getTextOfLatestToast());
        // No started Intent may be pending, because giving up must not also open a screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void m3u8() throws Exception {
        // The src address is handed to Player unchanged.
        assertOpens(scrape(m3u8.class, "<video src=\"https://camsecure.co/HLS/piazza.m3u8\">", null),
                Player.class, "https://camsecure.co/HLS/piazza.m3u8");
    }

    @Test
    public void m3u8_2() throws Exception {
        // Here the address sits inside a script call in single quotes, not in a tag attribute.
        assertOpens(scrape(m3u8_2.class, "<script>play('https://cdn.test/bay/cane.m3u8');</script>", null),
                Player.class, "https://cdn.test/bay/cane.m3u8");
        assertGivesUp(m3u8_2.class, null, OFFLINE);
    }

    @Test
    public void m3u8_4() throws Exception {
        assertOpens(scrape(m3u8_4.class, "<source src=\"//cdn.test/live/alpha.m3u8\">", null),
                Player.class, "https://cdn.test/live/alpha.m3u8");
        assertGivesUp(m3u8_4.class, null, OFFLINE);
        // No page at all must end the same way as the OFFLINE page.
        assertGivesUp(m3u8_4.class, null, null);
    }

    @Test
    public void m3u8_player() throws Exception {
        assertOpens(scrape(m3u8_player.class, "<source src=\"https://cdn.test/tv/epsilon.m3u8\">", null),
                Player.class, "https://cdn.test/tv/epsilon.m3u8");
        assertGivesUp(m3u8_player.class, null, null);
    }

    @Test
    public void m3u8_player_stream() throws Exception {
        // An iframe address opens the web screen rather than Player.
        assertOpens(scrape(m3u8_player_stream.class, "<iframe src=\"https://eco.streams/syros/player.html\">", null),
                webview.class, "https://eco.streams/syros/player.html");
        assertGivesUp(m3u8_player_stream.class, null, OFFLINE);
    }

    @Test
    public void m3u8_ipcam() throws Exception {
        assertOpens(scrape(m3u8_ipcam.class, "<iframe src=\"https://g0.ipcamlive.com/player/player.php?alias=fraggle\">", null),
                webview.class, "https://g0.ipcamlive.com/player/player.php?alias=fraggle");
    }

    @Test
    public void m3u8_ipcam_2() throws Exception {
        // The src is in single quotes here and still comes out whole.
        assertOpens(scrape(m3u8_ipcam_2.class, "<iframe src='https://g0.ipcamlive.com/player/player.php?alias=tenby'>", null),
                webview.class, "https://g0.ipcamlive.com/player/player.php?alias=tenby");
        assertGivesUp(m3u8_ipcam_2.class, null, null);
    }

    @Test
    public void m3u8_ipcam_3() throws Exception {
        // Only the alias is kept from the snapshot image: jersey is put into a g2 player address,
        // with autoplay=1, disablefullscreen=1 and disablezoombutton=1 appended.
        assertOpens(scrape(m3u8_ipcam_3.class, "<img src=\"https://ipcamlive.com/player/snapshot.php?alias=jersey\">", null),
                webview.class, "https://g2.ipcamlive.com/player/player.php?alias=jersey&autoplay=1&disablefullscreen=1&disablezoombutton=1");
        assertGivesUp(m3u8_ipcam_3.class, null, null);
    }

    @Test
    public void m3u8_ipcam_https() throws Exception {
        // As in m3u8_4, the //g0 address gains https: in front.
        assertOpens(scrape(m3u8_ipcam_https.class, "<iframe src=\"//g0.ipcamlive.com/player/player.php?alias=mount\">", null),
                webview.class, "https://g0.ipcamlive.com/player/player.php?alias=mount");
        assertGivesUp(m3u8_ipcam_https.class, null, OFFLINE);
    }

    @Test
    public void m3u8_minack() throws Exception {
        assertOpens(scrape(m3u8_minack.class, "<iframe src=\"https://video.nest.com/embedded/live/rebellion\">", null),
                webview.class, "https://video.nest.com/embedded/live/rebellion");
    }

    @Test
    public void m3u8_camsecureOpensItsPlayerWhichOpensTheStream() throws Exception {
        // This first step leads to another scraper, not a player. Its iframe address starts with
        // {base}, so the test checks only the ending.
        Intent page = scrape(m3u8_camsecure.class,
                "<iframe src=\"{base}/camsecure.co/httpswebcam/cromer.html\"><source src=\"/HLS/cromer.m3u8\">", null);
        assertEquals(m3u8_camsecure_player.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("merkez").endsWith("/camsecure.co/httpswebcam/cromer.html"));
        assertOpens(opened(start(m3u8_camsecure_player.class, page.getStringExtra("merkez"), null)), Player.class, "https://camsecure.co/HLS/cromer.m3u8");
    }

    @Test
    public void m3u8_livecamera() throws Exception {
        assertOpens(scrape(m3u8_livecamera.class, "<iframe src=\"https://www.meteocam.gr/iframe.php?id=12\">", null),
                webview.class, "https://www.meteocam.gr/iframe.php?id=12");
    }

    @Test
    public void rtsp() throws Exception {
        assertOpens(scrape(rtsp.class, "<iframe src=\"https://rtsp.me/embed/whitby/\">", null),
                webview.class, "https://rtsp.me/embed/whitby/");
        assertGivesUp(rtsp.class, null, OFFLINE);
    }

    @Test
    public void m3u8_watch() throws Exception {
        assertOpens(scrape(m3u8_watch.class, "<a href=\"/watch?v=carron01\">live</a>", null),
                m3u8_youtubeplayer_embed_3.class, "https://www.youtube.com/watch?v=carron01");
    }

    @Test
    public void m3u8_watch_2() throws Exception {
        assertOpens(scrape(m3u8_watch_2.class, "<a href=\"https://www.youtube.com/watch?v=lake01\">live</a>", null),
                m3u8_youtubeplayer_embed_3.class, "https://www.youtube.com/watch?v=lake01/live");
        assertGivesUp(m3u8_watch_2.class, null, OFFLINE);
    }

    @Test
    public void m3u8_watch_embed() throws Exception {
        // As with m3u8_watch_2, /live is appended, so embed/pavilion becomes embed/pavilion/live.
        assertOpens(scrape(m3u8_watch_embed.class, "<iframe src=\"https://www.youtube.com/embed/pavilion\">", null),
                webview.class, "https://www.youtube.com/embed/pavilion/live");
        assertGivesUp(m3u8_watch_embed.class, null, OFFLINE);
    }

    @Test
    public void m3u8_youtube_embed_2() throws Exception {
        assertOpens(scrape(m3u8_youtube_embed_2.class, "<iframe src='https://www.youtube.com/embed/live_stream?channel=hits'>", null),
                webview.class, "https://www.youtube.com/embed/live_stream?channel=hits");
    }

    @Test
    public void m3u8_youtubeplayer_embed_3() throws Exception {
        assertOpens(scrape(m3u8_youtubeplayer_embed_3.class, "<iframe src=\"https://www.youtube.com/embed/harbour\">", null),
                webview.class, "https://www.youtube.com/embed/harbour");
    }

    @Test
    public void m3u8_webplayer() throws Exception {
        // Here the extra string is the part of the address up to alias=, and the full iframe
        // address passes through.
        assertOpens(scrape(m3u8_webplayer.class, "<iframe src=\"https://g0.ipcamlive.com/player/player.php?alias=strandhill\">",
                "ipcamlive.com/player/player.php?alias="), webview.class, "https://g0.ipcamlive.com/player/player.php?alias=strandhill");
        assertGivesUp(m3u8_webplayer.class, "ipcamlive.com/player/player.php?alias=", OFFLINE);
    }

    @Test
    public void m3u8_webplayer_webResolvesTheRelativeAddress() throws Exception {
        // The relative player.php?alias=midlands is resolved against the local server, whose port
        // the test does not fix, so the regex accepts any port.
        Intent intent = scrape(m3u8_webplayer_web.class, "<iframe src=\"player.php?alias=midlands\">", "player.php?alias=midlands");
        assertEquals(webview.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("merkez").matches("http://127\\.0\\.0\\.1:\\d+/player\\.php\\?alias=midlands"));
    }

    @Test
    public void m3u8_webplayer_3OpensTheStream() throws Exception {
        assertOpens(scrape(m3u8_webplayer_3.class, "<source src=\"https://camsecure.co/HLS/winkingman.m3u8\">", "https://camsecure.co/HLS"),
                Player.class, "https://camsecure.co/HLS/winkingman.m3u8");
    }

    @Test
    public void camsecure() throws Exception {
        assertOpens(scrape(camsecure.class, "<iframe src=\"https://camsecure.uk/httpswebcam/pier.html\">", null),
                webview.class, "https://camsecure.uk/httpswebcam/pier.html");
    }

    @Test
    public void embed_galata() throws Exception {
        assertOpens(scrape(embed_galata.class, "<iframe src=\"https://embed.galata.ai/tower\">", null),
                webview.class, "https://embed.galata.ai/tower");
    }

    @Test
    public void twitch_tv() throws Exception {
        Intent intent = scrape(twitch_tv.class, "<iframe src=\"https://player.twitch.tv/channel/harbour\">", null);
        assertEquals(webview.class.getName(), intent.getComponent().getClassName());
        // The test does not fix the address: whatever the scraper opens must equal the text of its
        // latest toast, so the scraper shows the address it opens.
        assertEquals(ShadowToast.getTextOfLatestToast(), intent.getStringExtra("merkez"));
        assertGivesUp(twitch_tv.class, null, OFFLINE);
    }

    @Test
    public void m3u8_youtubeplayer() throws Exception {
        assertOpens(scrape(m3u8_youtubeplayer.class, "<iframe src=\"https://www.youtube.com/embed/square\">", null),
                webview.class, "https://www.youtube.com/embed/square");
        assertGivesUp(m3u8_youtubeplayer.class, null, OFFLINE);
    }

    @Test
    public void m3u8_youtubeplayer_sayfa() throws Exception {
        // Only the video id after v= reaches YPlayer, not a whole address.
        assertOpens(scrape(m3u8_youtubeplayer_sayfa.class, "<a href=\"/watch?v=U4yDQ7Tg-9s\">live</a>", null),
                YPlayer.class, "U4yDQ7Tg-9s");
        assertGivesUp(m3u8_youtubeplayer_sayfa.class, null, OFFLINE);
    }
}
