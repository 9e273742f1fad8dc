package com.pellenix.england;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The rules that the jobs rest on: how the scrapers cut an address, and how a title picks a screen. */
public class CutRulesTest extends AppTest {
    @Test
    public void withTheMarkerMissingACutGivesTheTextBeforeTheFirstQuoteOrTheErrorNeverAThrow() {
        assertEquals("<a href=", new m3u8_ipcam_2().getm3u8("<a href=\"/about\">no camera</a>"));
        assertEquals("<a href=", new m3u8_4().getm3u8("<a href=\"/about\">no camera</a>"));
        assertEquals("begin 0, end -1, length 9", new m3u8_4().getm3u8("no quotes"));
        assertEquals("https://camsecure.co<p>", new m3u8_camsecure_player().getm3u8("<p>\"offline\"</p>"));
    }

    @Test
    public void eachCutReadsOnlyItsOwnQuote() {
        String doubleQuoted = "<source src=\"https://cdn.test/a.m3u8\">";
        String singleQuoted = "<source src='https://cdn.test/a.m3u8'>";
        assertEquals("https://cdn.test/a.m3u8", new m3u8_2().getm3u8(doubleQuoted));
        assertEquals("https://cdn.test/a.m3u8", new m3u8_2().getm3u8_(singleQuoted));
        assertEquals("begin 0, end -1, length 38", new m3u8_2().getm3u8_(doubleQuoted));
    }

    @Test
    public void whereSeveralMarkersStandTheCodePicksOne() {
        m3u8_minack minack = new m3u8_minack();
        assertEquals("https://video.nest.com/embedded/live/b", minack.getm3u8(
                "<iframe src=\"https://www.youtube.com/embed/a\"><iframe src=\"https://video.nest.com/embedded/live/b\">"));
        assertEquals("https://www.youtube.com/embed/abc", minack.getm3u8("<a href=\"watch?v=abc\">"));
        assertEquals("https://cdn.test/first.m3u8", new m3u8().getm3u8("\"https://cdn.test/first.m3u8\" \"https://cdn.test/second.m3u8\""));
        assertEquals("https://camsecure.co/HLS/pier.m3u8", new m3u8().getm3u8("{\"src\":\"https:\\/\\/camsecure.co\\/HLS\\/pier.m3u8\"}"));
        m3u8_webplayer webplayer = new m3u8_webplayer();
        webplayer.ek = "alias=";
        assertEquals("https://a.test/p.php?alias=one", webplayer.getm3u8("\"https://a.test/p.php?alias=one\" \"https://a.test/p.php?alias=two\""));
    }

    @Test
    public void startScreenTitlesOpenTheirListsAndOthersNothing() throws Exception {
        Activity screen = start(AnaSayfa.class, null, null);
        KameralarAdapter_ adapter = new KameralarAdapter_(screen, new ArrayList<>());
        View view = new View(screen);
        adapter.gonder("TV", view);
        assertEquals(TvSayfa.class.getName(), next().getComponent().getClassName());
        adapter.gonder("MUSIC", view);
        assertEquals(MusicSayfa.class.getName(), next().getComponent().getClassName());
        adapter.gonder("SKI", view);
        assertEquals(KayakSayfa.class.getName(), next().getComponent().getClassName());
        adapter.gonder("CHURCH", view);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aTitleMatchesOnlyAsTheVeryStringThatTheListGave() throws Exception {
        Activity screen = start(BeachSayfa.class, null, null);
        View view = new View(screen);
        Beach adapter = new Beach(screen, new ArrayList<>());
        adapter.gonder(new String("Weymouth Beach"), view);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        adapter.gonder(new Kameralar("Weymouth Beach", "wweymouth").getFilmAd(), view);
        assertEquals(Player.class.getName(), next().getComponent().getClassName());
    }
}
