/*
 * Checks, on hand-written HTML, the cut rules the scraper screens use to pull an address out of a
 * page, how their WebView clients answer blocked hosts, and how a list adapter turns a title into
 * the next screen. The cut tests call scraper methods on instances made with new, without starting
 * them. The blocking and title tests start real screens through AppTest.start and read the started
 * intents with next() or the shadow application.
 */
package com.pellenix.england;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** The rules that the jobs rest on: how the scrapers cut an address, and how a title picks a screen. */
public class CutRulesTest extends AppTest {
    @Test
    public void withTheMarkerOrItsQuoteMissingACutGivesNoAddressNeverAThrow() {
        assertNull(new m3u8_ipcam_2().getm3u8_("<a href='/about'>no camera</a>"));
        assertNull(new m3u8_camsecure_player().getm3u8("<p>\"offline\"</p>"));
        assertNull(new m3u8().getm3u8("<p>\"offline\"</p> live.m3u8"));
        // m3u8_4 keeps its own rule: what it cuts must hold ".m3u8" once "https:" is put before it.
        assertEquals("<a href=", new m3u8_4().getm3u8("<a href=\"/about\">no camera</a>"));
        // The expected text is the message of a failed substring(0, -1) on the 9-character input:
        // with no quote found, m3u8_4 hands back the exception message, not null, so a non-null
        // result is no proof of an address.
        assertEquals("begin 0, end -1, length 9", new m3u8_4().getm3u8("no quotes"));
    }

    @Test
    public void eachCutReadsOnlyItsOwnQuote() {
        String doubleQuoted = "<source src=\"https://cdn.test/a.m3u8\">";
        String singleQuoted = "<source src='https://cdn.test/a.m3u8'>";
        assertEquals("https://cdn.test/a.m3u8", new m3u8_2().getm3u8(doubleQuoted));
        assertEquals("https://cdn.test/a.m3u8", new m3u8_2().getm3u8_(singleQuoted));
        // The single-quote cut finds no quote in the 38-character double-quoted input, so the end
        // index is -1 and m3u8_2 returns the exception message instead of the address.
        assertEquals("begin 0, end -1, length 38", new m3u8_2().getm3u8_(doubleQuoted));
    }

    @Test
    public void whereSeveralMarkersStandTheCodePicksOne() {
        m3u8_minack minack = new m3u8_minack();
        // With a YouTube embed first and a nest.com embed after it, minack takes the nest.com one;
        // a bare watch?v= link becomes a full youtube.com/embed address; and a nest.com embed
        // still wins over a watch link.
        assertEquals("https://video.nest.com/embedded/live/b", minack.getm3u8(
                "<iframe src=\"https://www.youtube.com/embed/a\"><iframe src=\"https://video.nest.com/embedded/live/b\">"));
        assertEquals("https://www.youtube.com/embed/abc", minack.getm3u8("<a href=\"watch?v=abc\">"));
        assertEquals("https://video.nest.com/embedded/live/b", minack.getm3u8(
                "<a href=\"watch?v=abc\"><iframe src=\"https://video.nest.com/embedded/live/b\">"));
        assertEquals("https://cdn.test/first.m3u8", new m3u8().getm3u8("\"https://cdn.test/first.m3u8\" \"https://cdn.test/second.m3u8\""));
        assertEquals("https://camsecure.co/HLS/pier.m3u8", new m3u8().getm3u8("{\"src\":\"https:\\/\\/camsecure.co\\/HLS\\/pier.m3u8\"}"));
        m3u8_webplayer webplayer = new m3u8_webplayer();
        webplayer.ek = "alias=";
        assertEquals("https://a.test/p.php?alias=one", webplayer.getm3u8("\"https://a.test/p.php?alias=one\" \"https://a.test/p.php?alias=two\""));
    }

    @Test
    public void theScrapersAnswerListedHostsWithAnEmptyBody() throws Exception {
        Class<?>[] screens = {camsecure.class, embed_galata.class, m3u8_minack.class, m3u8_youtubeplayer_sayfa.class,
                m3u8_ipcam.class, m3u8_camsecure.class, m3u8_ipcam_3.class};
        for (Class<?> screen : screens) {
            WebView webView = start(screen.asSubclass(Activity.class), "http://127.0.0.1/", null).findViewById(R.id.webView1);
            WebViewClient client = shadowOf(webView).getWebViewClient();
            WebResourceResponse blocked = client.shouldInterceptRequest(webView, request("https://doubleclick.net/ad.js"));
            // A stream that yields -1 at once is the empty body given to a listed host; the class
            // name in each message tells which screen failed.
            assertEquals(screen.getName(), -1, blocked.getData().read());
            // A host not on the list gets null, so the WebView fetches that resource itself.
            assertNull(screen.getName(), client.shouldInterceptRequest(webView, request("https://cdn.test/cam.m3u8")));
        }
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void startScreenTitlesOpenTheirListsAndOthersNothing() throws Exception {
        Activity screen = start(AnaSayfa.class, null, null);
        // The adapter's list is empty because gonder is called directly with a title and a view,
        // not through a tapped card.
        KameralarAdapter_ adapter = new KameralarAdapter_(screen, new ArrayList<>());
        View view = new View(screen);
        adapter.gonder("TV", view);
        assertEquals(TvSayfa.class.getName(), next().getComponent().getClassName());
        adapter.gonder("MUSIC", view);
        assertEquals(MusicSayfa.class.getName(), next().getComponent().getClassName());
        adapter.gonder("SKI", view);
        assertEquals(KayakSayfa.class.getName(), next().getComponent().getClassName());
        // CHURCH is not among the titles gonder routes here, so nothing starts.
        adapter.gonder("CHURCH", view);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aTitleMatchesOnlyAsTheVeryStringThatTheListGave() throws Exception {
        Activity screen = start(BeachSayfa.class, null, null);
        View view = new View(screen);
        Beach adapter = new Beach(screen, new ArrayList<>());
        // A new String with the same characters opens nothing, while the literal passed through
        // Kameralar opens Player, so gonder matches a title by reference, not by content.
        adapter.gonder(new String("Weymouth Beach"), view);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        adapter.gonder(new Kameralar("Weymouth Beach", "wweymouth").getFilmAd(), view);
        assertEquals(Player.class.getName(), next().getComponent().getClassName());
    }
}
