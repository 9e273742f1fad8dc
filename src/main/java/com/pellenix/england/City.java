/*
 * Feeds a RecyclerView with one card per Kameralar entry and turns a tap on a card into the launch
 * of a viewing screen. The adapter keeps the list handed to its constructor. onCreateViewHolder
 * inflates a card layout, and the holder caches the card's child views. onBindViewHolder writes
 * the entry's title and drawable and attaches a click listener, which passes the entry's title to
 * gonder. gonder compares that title against a fixed set of titles and starts the screen class
 * chosen for it, with the source string in the merkez extra, and for a few titles also ek or
 * player. A card's title must equal one of gonder's strings exactly for a tap to open anything.
 */
package com.pellenix.england;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is parameterised with its own inner holder type, so RecyclerView hands back to
 * onBindViewHolder the same holder class that onCreateViewHolder builds.
 */
public class City extends RecyclerView.Adapter<City.CardViewTasarimNesneleriniTutucu> {

    /**
     * Backing data for the whole adapter: its size is the row count and each bind position indexes
     * into it, so it must be non-null once the adapter is attached.
     */
    private List<Kameralar> fimlerDisaridanGelenList;
    /**
     * Used only during binding, to look up drawables by name through this context's resources and
     * package name.
     */
    private Context mContext;

    /**
     * Maps a card title to a screen and a source. Each branch builds an explicit Intent for one
     * activity class, stores the source in the merkez extra and starts it from the tapped view's
     * context. Titles are compared with equals, so case, spacing and punctuation must match
     * exactly, and only the first equal branch in the chain runs. A title matching no branch falls
     * through and nothing starts. A null name throws on the very first equals call.
     */
    void gonder(String name,View view){
        // Player is handed a direct playlist address ending in .m3u8, while several other screens
        // further down are handed a web page address instead.
        if (name.equals("South Street in Farnham")){
            // The target class is named directly, so no intent resolution is involved; the class
            // must be declared as an activity for startActivity to succeed.
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/farn1.m3u8");
            // The context comes from the clicked card, which was inflated from the RecyclerView
            // parent's context in onCreateViewHolder, so the new screen starts from the same
            // context that hosts the list.
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Towards the Bypass in Farnham")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/farn2.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("The Piazza In Portmeirion Village")) {
            // m3u8 is handed a page address rather than a playlist address, so the single merkez
            // key carries different kinds of value depending on which class receives it.
            Intent intent = new Intent(view.getContext(),m3u8.class);
            intent.putExtra("merkez","https://www.camscape.com/webcam/portmeirion-piazza-webcam/");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("York Railway Station")) {
            // m3u8_watch_embed is also the target for Dawlish Warren, Crewe, Ffestiniog, Broad
            // Street and the Oxford Internet Institute titles, and in each of those branches its
            // extra is a page address.
            Intent intent = new Intent(view.getContext(),m3u8_watch_embed.class);
            intent.putExtra("merkez","https://worldcams.tv/united-kingdom/york/railway-station");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Dawlish Warren Railroad")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_embed.class);
            intent.putExtra("merkez","https://worldcams.tv/united-kingdom/dawlish/warren-railroad");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Dawlish Waterfowl")) {
            // The screen is chosen per title, not per place: this Dawlish title goes to m3u8,
            // while Dawlish Warren Railroad above goes to m3u8_watch_embed.
            Intent intent = new Intent(view.getContext(),m3u8.class);
            intent.putExtra("merkez","https://worldcams.tv/united-kingdom/dawlish/marine-parade");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Crewe Railway Station")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_embed.class);
            intent.putExtra("merkez","https://worldcams.tv/united-kingdom/crewe/railway-station");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Ffestiniog & Welsh Railway")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_embed.class);
            intent.putExtra("merkez","https://worldcams.tv/united-kingdom/blaenau-ffestiniog/ffestiniog-welsh-railway");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Manor House Road")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Broad Street, Oxford")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_embed.class);
            intent.putExtra("merkez","https://worldcams.tv/united-kingdom/oxford/broad-street");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Sheen Tennis Club")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","http://camsecure.co/HLS/sheen.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Arnside in Cumbria")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/arnside.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Southport Pier")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/silcock.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("London Live City")) {
            // YPlayer gets a short identifier string rather than a URL. The same string appears
            // inside the page address given to webview for London Panoramic further down, so two
            // titles reach one source through two different screens.
            Intent intent = new Intent(view.getContext(),YPlayer.class);
            intent.putExtra("merkez","NH-O4gTnsqs");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Abbey Road")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://videos3.earthcam.com/fecnetwork/AbbeyRoadHD1.flv/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Park Plaza County Hall London")) {
            Intent intent = new Intent(view.getContext(),YPlayer.class);
            intent.putExtra("merkez","ytPsiuXqcNY");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Snakes Lane London")) {
            Intent intent = new Intent(view.getContext(),YPlayer.class);
            intent.putExtra("merkez","rFRoKwsuOwY");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Keswick")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://view.h264.cam/ref/kta/live.primary.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Keswick to Skiddaw")) {
            // m3u8_minack is given a listing page here, as it is for Lanark Town, Linlithgow Union
            // Canal and both Riverside titles.
            Intent intent = new Intent(view.getContext(),m3u8_minack.class);
            intent.putExtra("merkez","https://www.iplivecams.com/live-cams/keswick-tourism-association-town-centre-market-square-united-kingdom/");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Pitlochry Atholl Road")) {
            // webview receives one complete address. Options such as autoplay or mute are carried
            // in the URL's query string rather than as separate extras.
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://ipcamlive.com/player/player.php?alias=victoriasrestaurant&autoplay=true");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Keswick on Derwentwater - Northern Lakes")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.uk/HLS/visitcumbriacam.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("London Panoramic")) {
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://www.youtube.com/watch?v=NH-O4gTnsqs");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Cardiff")) {
            // The Cardiff, Blackpool Tower, Viva Blackpool and Leicester branches all send webview
            // page addresses of one form that differ only in the path.
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://www.skylinewebcams.com/en/webcam/united-kingdom/wales/cardiff/cardiff.html");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Blackpool Tower")) {
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://www.skylinewebcams.com/en/webcam/united-kingdom/england/blackpool/blackpool-tower.html");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Viva Blackpool")) {
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://www.skylinewebcams.com/en/webcam/united-kingdom/england/blackpool/blackpool.html");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Leicester")) {
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://www.skylinewebcams.com/en/webcam/united-kingdom/england/leicester/leicester.html");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Aberdunant Holiday Park")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/aberdunant.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Cromer Pier In East Anglia")) {
            // m3u8_camsecure is reached from this title only.
            Intent intent = new Intent(view.getContext(),m3u8_camsecure.class);
            intent.putExtra("merkez","https://www.camsecure.co.uk/NorwichSirGarnet.html");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Watchet Harbour")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.uk/HLS/watchetcam.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("High St Tower 2 Cam, Cinderford")) {
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://video.nest.com/embedded/live/yh2UXjEHgH?autoplay=1");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Cinderford Town Centre")) {
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://video.nest.com/embedded/live/GRiwMzDq4Y?autoplay=1");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Oxford Internet Institute")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_embed.class);
            intent.putExtra("merkez","https://www.iplivecams.com/live-cams/oxford-internet-institute-st-giles-view-united-kingdom/");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Thirsk - Market Square")) {
            Intent intent = new Intent(view.getContext(),m3u8.class);
            intent.putExtra("merkez","https://www.visitthirsk.org.uk/pages/webcam.php");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Lindisfarne Castle")) {
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://g0.ipcamlive.com/player/player.php?alias=lindisfarne1&autoplay=1&mute=1&disablevideofit=1");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Hawes Market Place")) {
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://pennygarthcafe.co.uk/live/");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("The Minack Theatre")) {
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://www.minack.com/minack-live#main-content");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Lanark Town")) {
            Intent intent = new Intent(view.getContext(),m3u8_minack.class);
            intent.putExtra("merkez","https://www.camscape.com/webcam/lanark-town-webcams/");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Linlithgow Union Canal")) {
            Intent intent = new Intent(view.getContext(),m3u8_minack.class);
            intent.putExtra("merkez","https://www.camscape.com/webcam/linlithgow-webcams/");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Linlithgow Cross")) {
            // m3u8_watch_2 is given a channel or streams listing address rather than a single
            // video address, and the same holds for every other m3u8_watch_2 branch.
            Intent intent = new Intent(view.getContext(),m3u8_watch_2.class);
            intent.putExtra("merkez","https://www.youtube.com/channel/UCF1etgpxv65v1UxCq7aEpnw");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Mini-Golf")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_2.class);
            intent.putExtra("merkez","https://www.youtube.com/@lillyputtminigolfbroadstai4278/streams");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Upper Hulme")) {
            // m3u8_webplayer_3 gets three extras: the page in merkez, a base address in ek, and a
            // player value. This branch is the only one that sets player.
            Intent intent = new Intent(view.getContext(),m3u8_webplayer_3.class);
            intent.putExtra("merkez","https://www.iplivecams.com/live-cams/the-winking-man-pub-upper-hulme-staffordshire-united-kingdom/");
            intent.putExtra("ek","https://camsecure.co/HLS");
            intent.putExtra("player","");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Morecambe Bay")) {
            // For m3u8_webplayer_web, ek holds a relative path with a query string rather than a
            // full address, unlike the full-address ek values passed to m3u8_webplayer and
            // m3u8_webplayer_3.
            Intent intent = new Intent(view.getContext(),m3u8_webplayer_web.class);
            intent.putExtra("merkez","https://morecambebid.com/more-cam/");
            intent.putExtra("ek","player.php?alias=midlands");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Riverside Entrance")) {
            Intent intent = new Intent(view.getContext(),m3u8_minack.class);
            intent.putExtra("merkez","https://www.iplivecams.com/live-cams/riverside-caravan-park-entrance-view-high-bentham-lancaster-united-kingdom/");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Riverside Touring Park Area")) {
            Intent intent = new Intent(view.getContext(),m3u8_minack.class);
            intent.putExtra("merkez","https://www.iplivecams.com/live-cams/riverside-caravan-park-camping-view-high-bentham-lancaster-united-kingdom/");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Woodbury")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_2.class);
            intent.putExtra("merkez","https://www.youtube.com/@example-streamer-1/streams");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Whitby Abbey")) {
            // rtsp is reached only from this title and, as here, receives a web page address in
            // merkez.
            Intent intent = new Intent(view.getContext(),rtsp.class);
            intent.putExtra("merkez","https://www.jetblackjewel.com/whitby-webcam-and-weather");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("South Moreton Boxing Club")) {
            // An embed-style address goes to webview, the same screen that takes ordinary page
            // addresses in other branches.
            Intent intent = new Intent(view.getContext(),webview.class);
            intent.putExtra("merkez","https://www.youtube.com/embed/iervJNUO4eE");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("London Bus Rides")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_2.class);
            intent.putExtra("merkez","https://www.youtube.com/@kidneybeansglobal/streams");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Sheffield")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_2.class);
            intent.putExtra("merkez","https://www.youtube.com/@sheffield-weather-cam/streams");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Linlithgow Cross")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_2.class);
            intent.putExtra("merkez","https://www.youtube.com/@example-streamer-2/streams");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Dover South East England")) {
            Intent intent = new Intent(view.getContext(),m3u8_watch_2.class);
            intent.putExtra("merkez","https://www.youtube.com/@useIP/streams");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Dunster")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.uk/HLS/dunster.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Exmouth - United Kingdom")) {
            // Both Exmouth titles pass the same ek base address to m3u8_webplayer and differ only
            // in the page given as merkez.
            Intent intent = new Intent(view.getContext(),m3u8_webplayer.class);
            intent.putExtra("merkez","https://www.exmouthcam.co.uk/webcam/");
            intent.putExtra("ek","https://www.ecstream.co.uk/clients/feeds");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("The Exmouth Seafront Strand")) {
            Intent intent = new Intent(view.getContext(),m3u8_webplayer.class);
            intent.putExtra("merkez","https://www.exmouthcam.co.uk/strand/");
            intent.putExtra("ek","https://www.ecstream.co.uk/clients/feeds");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Glenridding - Lake Ullswater")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/netconnex2.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Carbis Bay")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.uk/HLS/carbisbay.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Acle Indoor Bowls Club")) {
            // m3u8_ipcam_2 is reached only from this title.
            Intent intent = new Intent(view.getContext(),m3u8_ipcam_2.class);
            intent.putExtra("merkez","https://www.camscape.com/webcam/acle-indoor-bowls-club-rink-webcams/");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Centre of Lerwick's")) {
            // Centre of Lerwick's and Centre of Lerwick's 2 stay distinct because equals compares
            // whole strings, so the shorter title never matches the longer one.
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://zetcast-eu.b-cdn.net/cf_touristoffice/TouristOfficeABR/touristoffice/stream_540p/chunks.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Centre of Lerwick's 2")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://zetcast-eu.b-cdn.net/cf_marketcross/MarketCrossABR/marketcross/stream_720p/chunks.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Blackpool, Lancashire, England")) {
            // m3u8_4 is reached only from this title and receives the site's home page address.
            Intent intent = new Intent(view.getContext(),m3u8_4.class);
            intent.putExtra("merkez","https://www.blackpoollivecam.co.uk/");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Esplanade")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://zetcast-eu.b-cdn.net/cf_taxirank/TaxiRankABR/taxirank/stream_720p/chunks.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Whitstable")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/wyc.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Aberdunant - Snowdonia")) {
            // This title and Aberdunant Holiday Park start Player with the same playlist address,
            // so two cards can lead to one stream.
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/aberdunant.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("Sheen Tennis Club")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/sheen.m3u8");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","");
            view.getContext().startActivity(intent);
        }
        else if (name.equals("")) {
            Intent intent = new Intent(view.getContext(),Player.class);
            intent.putExtra("merkez","");
            view.getContext().startActivity(intent);
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list reach the
     * screen only after the caller notifies the adapter. The context must be able to resolve the
     * drawable names the entries carry.
     */
    public City(Context mContext, ArrayList<Kameralar> fimlerDisaridanGelen) {
        this.mContext = mContext;
        this.fimlerDisaridanGelenList = fimlerDisaridanGelen;
    }

    /* satırı çizen class: her satır için 2 resim 1 yazıdan oluşuyor */
    public class CardViewTasarimNesneleriniTutucu extends RecyclerView.ViewHolder {

        /**
         * Set on every bind from the entry's getFilmAd value.
         */
        public TextView textViewFilmBaslik;
        /**
         * Receives the drawable that onBindViewHolder finds by name from the entry's getResim
         * value.
         */
        public ImageView imageViewFilmResim;
        public ImageView imageViewNoktaResim;
        public TextView textViewFilmFiyat;
        /**
         * Root card of the row. The click listener is attached to it, so tapping the card is what
         * triggers navigation.
         */
        public CardView satirCardView;
        public Button buttonSepeteEkle;




        /**
         * Looks up the card's child views once per holder so that binding does not search the
         * layout on every scroll. findViewById gives null for an id missing from the layout, and
         * for the title, picture or card view that null makes onBindViewHolder throw.
         */
        public CardViewTasarimNesneleriniTutucu(View view) {
            super(view);
            textViewFilmBaslik = (TextView) view.findViewById(R.id.textViewFilmBaslik);
            imageViewFilmResim = (ImageView) view.findViewById(R.id.imageViewResim);
            imageViewNoktaResim = (ImageView) view.findViewById(R.id.imageViewNoktaResim);
            satirCardView = (CardView) view.findViewById(R.id.satirCardViewFilm);


        }
    }

    /**
     * RecyclerView calls this only when no recycled holder is available. All rows share one
     * layout, so viewType is never consulted.
     */
    @Override
    public City.CardViewTasarimNesneleriniTutucu onCreateViewHolder(ViewGroup parent, int viewType) {
        /* satır xml i burda çiziliyor */
        View satirTasarimView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_port_tasarimi, parent, false);
        // The row is inflated with the parent only for layout parameters and is not attached,
        // because RecyclerView adds the row itself and does not accept one that already has a
        // parent.
        return new CardViewTasarimNesneleriniTutucu(satirTasarimView);
    }

    /**
     * Runs each time a row is shown or reused for another position. Every value written here must
     * therefore be written for every position, or a recycled card would keep its previous entry's
     * data.
     */
    @Override
    public void onBindViewHolder(City.CardViewTasarimNesneleriniTutucu tutucu, int position) {
        // RecyclerView passes only positions below getItemCount, so this get stays in range as
        // long as the list and the adapter agree on its size.
        Kameralar film = fimlerDisaridanGelenList.get(position);

        // The title shown is the same one gonder matches against.
        tutucu.textViewFilmBaslik.setText(film.getFilmAd());
        // A new listener replaces any earlier one on each bind, so a recycled card calls gonder
        // with its current entry's title rather than the title it showed before.
        tutucu.satirCardView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // view is the tapped card, and gonder uses that card's context to start the next
                // screen.
                gonder(film.getFilmAd(),view);
            }
        });
        // getIdentifier turns the entry's getResim name into a drawable id at bind time. A value
        // such as some_camera must name a file under drawable without its extension, and a name
        // with no match yields 0.
        tutucu.imageViewFilmResim.setImageResource(mContext.getResources().getIdentifier(fimlerDisaridanGelenList.get(position).getResim(), "drawable", mContext.getPackageName()));

    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no cards and nothing can
        // reach gonder.
        return fimlerDisaridanGelenList.size();
    }

}
