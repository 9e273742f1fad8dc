/*
 * Walks the list screens: each test starts a list, binds all its cards through AppTest.cards,
 * checks how many there are, and taps chosen titles to check which screen each opens, with what
 * "merkez" and, for the webplayer screens, what "ek". The counts pin each list's size, so an added
 * or removed entry fails here. The last test taps every card of every list and asks the package
 * manager to resolve each started intent, so a screen missing from the manifest is reported by
 * list and title.
 */
package com.pellenix.england;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class ListsTest extends AppTest {
    @Test
    public void startScreenShowsFourCategoriesAndOpensEach() throws Exception {
        List<View> cards = cards(start(AnaSayfa.class, null, null));
        // The four start cards route BEACH, PORT and CITY to their lists and OTHER APPLICATION to
        // Skisayfa; the TV, MUSIC and SKI routes that CutRulesTest checks are not among these
        // cards.
        assertEquals(4, cards.size());
        opens(cards, "BEACH", BeachSayfa.class, null);
        opens(cards, "PORT", PortSayfa.class, null);
        opens(cards, "CITY", Citysayfa.class, null);
        opens(cards, "OTHER APPLICATION", Skisayfa.class, null);
    }

    @Test
    public void beachCamerasOpenTheirScreens() throws Exception {
        List<View> cards = cards(start(BeachSayfa.class, null, null));
        // cards already asserted an image on each of these 94 cards while binding them.
        assertEquals(94, cards.size());
        // A card whose merkez is a playlist address goes straight to Player; the scraper screens
        // below get a page to cut an address from.
        opens(cards, "Weymouth Beach", Player.class, "https://camsecure.co/HLS/bayvwebcam.m3u8");
        Intent web = opens(cards, "The Preston Beach", m3u8_webplayer.class, "https://www.safegardsecurity.co.uk/preston-webcam");
        // For m3u8_webplayer the card also carries "ek", the text the screen cuts the stream
        // address around.
        assertEquals("/player.php?alias", web.getStringExtra("ek"));
        opens(cards, "Tenby Harbour Park Hotel", webview.class, "https://live.parkhoteltenby.com/tenby-live-stream.html");
        opens(cards, "Fraggle Rock", m3u8_ipcam.class, "https://www.camscape.com/webcam/fraggle-rock-webcam-on-bryher/");
        opens(cards, "Clarence House Hotel", m3u8_ipcam_2.class, "https://www.camscape.com/webcam/tenby-harbour-webcam/");
        opens(cards, "Panorama Guest House, Jersey", m3u8_ipcam_3.class, "https://www.panoramajersey.com/");
        opens(cards, "St Michael’s Mount", m3u8_ipcam_https.class, "https://stmichaelsmount.co.uk/explore-the-mount/live-webcam/");
        opens(cards, "The Cornish Rebellion", m3u8_minack.class, "https://www.iplivecams.com/live-cams/camel-ski-school-rock-wadebridge-pontoon-united-kingdom/");
        opens(cards, "Higher Town", m3u8_watch.class, "https://www.youtube.com/@carronfarm/streams");
        opens(cards, "Clevedon Marine Lake", m3u8_watch_2.class, "https://www.youtube.com/@clevedonmarinelakewebcam4369/streams");
        opens(cards, "Weymouth Beach 2", m3u8_watch_embed.class, "https://wdlh.co.uk/dorset-webcams/weymouth-beach-2/");
        opens(cards, "British Virgin Islands", m3u8_2.class, "https://www.resortcams.com/webcams/cane-garden-bay/");
    }

    @Test
    public void harbourCamerasOpenTheirScreens() throws Exception {
        List<View> cards = cards(start(PortSayfa.class, null, null));
        assertEquals(23, cards.size());
        opens(cards, "Dorset,Poole-Harbour", Player.class, "https://edge04.hdontap.com/ingest03-hd3/harbourheightshotel_fjbhotels.stream/playlist.m3u8");
        opens(cards, "Portsmouth Harbour", m3u8_watch.class, "https://www.youtube.com/@NMRNPortsmouth/streams");
        opens(cards, "Lymington Boat Marina", webview.class, "https://g0.ipcamlive.com/player/player.php?alias=layhfuel&timelapseplayerenabled=0&skin=white&autoplay=1");
        opens(cards, "Bridport Harbour", m3u8_watch_embed.class, "https://wdlh.co.uk/dorset-webcams/west-bay/");
    }

    @Test
    public void cityCamerasOpenTheirScreens() throws Exception {
        List<View> cards = cards(start(Citysayfa.class, null, null));
        assertEquals(55, cards.size());
        opens(cards, "Keswick on Derwentwater - Northern Lakes", Player.class, "https://camsecure.uk/HLS/visitcumbriacam.m3u8");
        opens(cards, "The Minack Theatre", webview.class, "https://www.minack.com/minack-live#main-content");
        opens(cards, "Keswick to Skiddaw", m3u8_minack.class, "https://www.iplivecams.com/live-cams/keswick-tourism-association-town-centre-market-square-united-kingdom/");
        opens(cards, "Woodbury", m3u8_watch_2.class, "https://www.youtube.com/@example-streamer-1/streams");
        // Both a channel address and an @handle/streams address lead to m3u8_watch_2.
        opens(cards, "Linlithgow Cross", m3u8_watch_2.class, "https://www.youtube.com/channel/UCF1etgpxv65v1UxCq7aEpnw");
        opens(cards, "York Railway Station", m3u8_watch_embed.class, "https://worldcams.tv/united-kingdom/york/railway-station");
        opens(cards, "Acle Indoor Bowls Club", m3u8_ipcam_2.class, "https://www.camscape.com/webcam/acle-indoor-bowls-club-rink-webcams/");
        opens(cards, "The Piazza In Portmeirion Village", m3u8.class, "https://www.camscape.com/webcam/portmeirion-piazza-webcam/");
        opens(cards, "Cromer Pier In East Anglia", m3u8_camsecure.class, "https://www.camsecure.co.uk/NorwichSirGarnet.html");
        opens(cards, "Whitby Abbey", rtsp.class, "https://www.jetblackjewel.com/whitby-webcam-and-weather");
        opens(cards, "Blackpool, Lancashire, England", m3u8_4.class, "https://www.blackpoollivecam.co.uk/");
        Intent hulme = opens(cards, "Upper Hulme", m3u8_webplayer_3.class, "https://www.iplivecams.com/live-cams/the-winking-man-pub-upper-hulme-staffordshire-united-kingdom/");
        // For m3u8_webplayer_3, ek is a stream folder: the address cut around it is a stream,
        // which that screen hands to Player.
        assertEquals("https://camsecure.co/HLS", hulme.getStringExtra("ek"));
        Intent bay = opens(cards, "Morecambe Bay", m3u8_webplayer_web.class, "https://morecambebid.com/more-cam/");
        // m3u8_webplayer_web resolves what it cuts against the merkez page with URI.resolve, so ek
        // here is a relative path.
        assertEquals("player.php?alias=midlands", bay.getStringExtra("ek"));
        Intent exmouth = opens(cards, "Exmouth - United Kingdom", m3u8_webplayer.class, "https://www.exmouthcam.co.uk/webcam/");
        // The plain m3u8_webplayer gets an absolute feed prefix as ek.
        assertEquals("https://www.ecstream.co.uk/clients/feeds", exmouth.getStringExtra("ek"));
    }

    @Test
    public void otherAppsOpenTheStorePageOfTheirApp() throws Exception {
        List<View> cards = cards(start(Skisayfa.class, null, null));
        assertEquals(8, cards.size());
        // Store cards carry a short code in merkez rather than an address.
        Intent italy = opens(cards, "Italy Live Camera", PlayStoreit.class, "it");
        Activity store = start(PlayStoreit.class, italy.getStringExtra("merkez"), null);
        Intent page = next();
        // PlayStoreit starts a VIEW intent for a market details page and finishes itself, so back
        // does not return to it.
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(Uri.parse("market://details?id=com.pellenix.italy"), page.getData());
        assertEquals(true, store.isFinishing());
        // PlayStorebar, started with the same extra its card gives, opens the details page of the
        // bar app.
        opens(cards, "Bar and Cafe Live Camera", PlayStorebar.class, "");
        start(PlayStorebar.class, "", null);
        assertEquals(Uri.parse("market://details?id=com.pellenix.bar"), next().getData());
    }

    @Test
    public void skiCamerasOpenTheirScreens() throws Exception {
        List<View> cards = cards(start(KayakSayfa.class, null, null));
        assertEquals(24, cards.size());
        opens(cards, "Kaimaktsalan 2130m", Player.class, "https://pluto13.cybex.gr/hls/mc53cx326106.m3u8");
        opens(cards, "Mainalo", m3u8_livecamera.class, "https://www.snowreport.gr/snowcam/mainalo/live.html");
        opens(cards, "Pertouli Ski Center", webview.class, "https://www.skylinewebcams.com/webcam/ellada/thessalia/trikala/pertouli.html");
    }

    @Test
    public void tvChannelsOpenTheirScreens() throws Exception {
        List<View> cards = cards(start(TvSayfa.class, null, null));
        assertEquals(19, cards.size());
        opens(cards, "4E TV", Player.class, "http://eu2.tv4e.gr:554/live/smil:myStream.sdp.smil/playlist.m3u8");
        opens(cards, "Neo Epsilon", m3u8_player.class, "https://live-tv-channels.org/livetv/gr-epsilon-tv.html");
        opens(cards, "Syros TV 1", m3u8_player_stream.class, "https://syrostv1.gr/live-tv/");
        opens(cards, "Alpha TV", m3u8_4.class, "https://www.alphatv.gr/live/");
    }

    @Test
    public void musicStreamsOpenTheEmbedScraper() throws Exception {
        List<View> cards = cards(start(MusicSayfa.class, null, null));
        assertEquals(5, cards.size());
        // Music cards pass a YouTube watch page to m3u8_youtube_embed_2, which loads it, cuts a
        // single-quoted embed/live_stream address from its HTML and opens webview with it.
        opens(cards, "Hits Radio 1 Live", m3u8_youtube_embed_2.class, "https://www.youtube.com/watch?v=pimq2OvTovY");
    }

    @Test
    public void churchCamerasOpenTheirScreens() throws Exception {
        List<View> cards = cards(start(ChurchSayfa.class, null, null));
        assertEquals(35, cards.size());
        opens(cards, "St. Patrick’s Church and St. Joseph’s Church", Player.class, "https://t4p7h5h4.stackpathcdn.com/CSTV-HTTP/stpatrickswicklow.stream/chunklist.m3u8");
        opens(cards, "Mary's Parish Lucan", webview.class, "https://v.angelcam.com/iframe?v=j3y7860vlm&autoplay=1");
    }

    /** Every card of every list opens a screen that the manifest registers. */
    @Test
    public void everyCardOpensARegisteredScreen() throws Exception {
        // AnaSayfa and Skisayfa are included, so list-to-list and store routes are checked too.
        Class<?>[] lists = {AnaSayfa.class, BeachSayfa.class, PortSayfa.class, Citysayfa.class, Skisayfa.class,
                KayakSayfa.class, TvSayfa.class, MusicSayfa.class, ChurchSayfa.class};
        for (Class<?> list : lists) {
            for (View card : cards(start(list.asSubclass(Activity.class), null, null))) {
                // performClick runs the card's handler; next() waits on the main looper and
                // returns null if no screen started, which the assertion reports with list and
                // title.
                card.performClick();
                Intent intent = next();
                assertNotNull(list.getSimpleName() + ": " + title(card), intent);
                // resolveActivity returns null for a component that the manifest does not declare.
                assertNotNull(intent.getComponent().getClassName(),
                        RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
            }
        }
    }
}
