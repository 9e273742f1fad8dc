/*
 * Shows a scrolling list of webcam locations as cards and, when a card is tapped, opens a viewer
 * screen for that location. The adapter is built with a context and a list of Kameralar items.
 * onCreateViewHolder inflates one card layout per row view the RecyclerView asks for, and
 * onBindViewHolder fills a holder with the item's title and drawable and attaches a click
 * listener. getItemCount reports the row count. A tap passes the item's title to gonder, which
 * walks one long if/else chain to choose the activity class to start and the address it receives.
 * The only state the methods share is the context and the item list stored at construction.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView calls onCreateViewHolder only when it needs a new row view. It calls
 * onBindViewHolder each time a position is shown in a holder, so views are reused and all per-item
 * work belongs in bind. The generic parameter ties this adapter to the inner holder type declared
 * below.
 */
public class Beach extends RecyclerView.Adapter<Beach.CardViewTasarimNesneleriniTutucu> {
    /**
     * Used only in onBindViewHolder, for the drawable lookup: its Resources resolve the image name
     * and its package name scopes that lookup. Starting activities on tap uses the tapped view's
     * context instead of this field.
     */
    private Context mContext;
    /**
     * Backs every count and bind. Position n in the RecyclerView is index n here, so the list
     * order is the on-screen order of the cards.
     */
    private List<Kameralar> fimlerDisaridanGelenList;

    /**
     * Keeps the caller's list object itself rather than a copy, so later edits to that list show
     * up on the next count or bind. The RecyclerView only learns of such edits through the
     * adapter's notify methods, and this class never calls them itself.
     */
    public Beach(Context mContext, ArrayList<Kameralar> fimlerDisaridanGelenList) {
        this.mContext = mContext;
        this.fimlerDisaridanGelenList = fimlerDisaridanGelenList;
    }

    @NonNull
    @Override
    public CardViewTasarimNesneleriniTutucu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so the card gets proper layout parameters, but uses attachToRoot false
        // because RecyclerView attaches the row itself; attaching here as well makes RecyclerView
        // throw. The viewType argument is ignored, so every row uses the same card layout.
        View tasarim = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_beach_tasarimi,parent,false);
        // The holder looks up its child views once, here at creation, so binding while scrolling
        // does no view searches.
        return new CardViewTasarimNesneleriniTutucu(tasarim);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewTasarimNesneleriniTutucu holder, int position) {
        // The item is kept in a final local so the anonymous listener below can capture it. Each
        // bind captures the object for the current position, so a recycled holder opens the right
        // camera after its next bind.
        final Kameralar film = fimlerDisaridanGelenList.get(position);
        // The title shown on the card is the same string gonder later matches against, so the
        // on-screen text and the branch condition must agree character for character.
        holder.textViewFilmBaslik.setText(film.getFilmAd());

        // Setting a new listener on every bind replaces the one from the holder's previous
        // position. Without this, a reused card would still open the camera of the item it showed
        // before.
        holder.satirCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title and the tapped view are forwarded. gonder picks everything else
                // from that string, and a title no branch matches makes the tap do nothing.
                gonder( film.getFilmAd(), v);
            }
        });

        // getResim is treated as a drawable resource name, not an id. getIdentifier searches the
        // drawable type in this app's package for that name and returns 0 when nothing matches.
        // The lookup by name runs again on every bind of the row.
        holder.imageViewFilmResim.setImageResource(mContext.getResources()
                .getIdentifier(fimlerDisaridanGelenList.get(position).getResim(),"drawable", mContext.getPackageName()));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero, so the RecyclerView shows no rows and never calls
        // onBindViewHolder.
        return fimlerDisaridanGelenList.size();
    }

    /**
     * Holds the child views of one inflated card so they are found once per view rather than once
     * per bind. The fields are public so the outer adapter can read them directly while binding.
     */
    public class CardViewTasarimNesneleriniTutucu extends RecyclerView.ViewHolder{
        public TextView textViewFilmBaslik;
        public TextView textViewFilmFiyat;
        public ImageView imageViewFilmResim;
        public ImageView imageViewNoktaResim;
        public CardView satirCardView;
        public Button buttonSepeteEkle;

        public CardViewTasarimNesneleriniTutucu(@NonNull View itemView) {
            // The superclass keeps itemView as the row's root, which RecyclerView then attaches,
            // measures and recycles.
            super(itemView);

            // Each lookup searches inside the card layout inflated in onCreateViewHolder. An id
            // missing from that layout leaves its field null, and bind would then fail on the
            // title text, image or card it uses.
            textViewFilmBaslik = itemView.findViewById(R.id.textViewFilmBaslik);
            imageViewFilmResim = itemView.findViewById(R.id.imageViewResim);
            imageViewNoktaResim = itemView.findViewById(R.id.imageViewNoktaResim);
            // The card found here is the view bind attaches the click listener to, so it sets the
            // tap target for each row.
            satirCardView = itemView.findViewById(R.id.satirCardViewFilm);
        }
    }

    /**
     * Maps a card title to a target screen and an address, then starts that screen from the tapped
     * view's context. Conditions are tested top to bottom and only the first one that holds runs;
     * a title reached by no branch starts nothing. Each branch puts its address under the extra
     * key merkez, so each target activity reads that one key. The branches that start
     * m3u8_webplayer, and only those, add a second extra, ek. Adding a camera means adding a
     * branch with its title and a target class suited to the kind of address.
     */
    void gonder( String filmAd, View v){
        if (filmAd == "Bude Beach") {
            // Player receives a direct stream address in merkez. In most Player branches this is
            // an HLS playlist ending in .m3u8. This branch and the Bude Crooklets Beach branch
            // send the same address, so two rows open one feed.
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-budecrooklets/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "b") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "http://cmrpcscb.viewnetcam.com:9595/SnapshotJPEG?Resolution=320x240&Quality=Standard&time=");
            v.getContext().startActivity(intent);
        } else if (filmAd == "St Brides Spa Hotel, Saundersfoot") {
            // Unlike the Player branches, YPlayer receives a short identifier under merkez rather
            // than a full address.
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez", "s7hega58ZPk");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Crantock Beach") {
            // A typical Player branch: build an explicit Intent for the class, attach the playlist
            // address, and start it from the context of the view that was tapped.
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-crantock/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Bude Crooklets Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-budecrooklets/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Bude Crooklets Beach 2") {
            Intent intent = new Intent(v.getContext(), Player.class);
            // Bude Crooklets Beach 2 uses a different stream from Bude Crooklets Beach. This same
            // address is reused further down for Bude Beach in Cornwall.
            intent.putExtra("merkez", "https://camsecure.co/HLS/potandbarrel.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Widemouth Bay Closeup Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-widemouthcloseup/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Porthtowan Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-porthtowan/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Portreath Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-portreath/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Combesgate Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-combesgate/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Woolacombe Bay Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-woolacombe/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Woolacombe Closeup Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-woolacombecloseup/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Praa Sands Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-praasands/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "North Fistral Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-fistral/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sennen Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-sennen/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sennen Front Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-sennenfront/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sennen Cove") {
            Intent intent = new Intent(v.getContext(), Player.class);
            // The Sennen branch further down sends this same address, so either title opens this
            // one feed.
            intent.putExtra("merkez", "https://camsecure.uk/HLS/sennen.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sennen Cove Harbour") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/sennenhcam.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Coney Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            // Coney Beach and Porthcawl - Coney Beach point at the same camera path. This one ends
            // in playlist.m3u8 and the later one in chunklist.m3u8, and both go to Player.
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/wa-coney/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Strandhill Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/ie-strandhill/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Strandhill Surf School") {
            // m3u8_webplayer gets a web page in merkez rather than a stream, plus a second value
            // in ek. ek varies by branch: a partial player path, a path fragment, a host and path
            // prefix, or a query flag. How ek is applied is left to that activity.
            Intent intent = new Intent(v.getContext(), m3u8_webplayer.class);
            intent.putExtra("merkez", "https://www.strandhillsurfschool.com/surf_forecast" );
            // Here ek is a player path that ends right after alias=, with no alias value of its
            // own.
            intent.putExtra("ek", "ipcamlive.com/player/player.php?alias=");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Trevone Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-trevone/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Harlyn Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-harlyn/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Croyde Front Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-croydefront/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Croyde Overview Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-croydeov/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Croyde Bay Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-croydebay/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Saunton Overview Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-sauntonov/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Saunton Close Up Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-sauntonfront/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Saunton Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-saunton/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Mawgan Porth Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-mawgan/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Saltburn Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-saltburn/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Scarborough North Bay Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-scarborough/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Walcott Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-walcott/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "East Wittering Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-eastwitterings/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Bournemouth East Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-bournemoutheast/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Boscombe Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-boscombe/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Bantham  Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-bantham/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Lyme Regis Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-lymes/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Lynmouth Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-lynmouth/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "South Fistral Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-fistralsouth/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Bognor Regis Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://ngx.cr1.streamzilla.xlcdn.com/session/2f49ab15422388d2783838cf45922058/sz/streamdays/wowza4/live/bognor-eastcam/playlist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Bude Beach in Cornwall") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/potandbarrel.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sennen") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.uk/HLS/sennen.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Hayle in Cornwall") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/penellenzwebcam.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Broadsands Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/broadsands.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Combe Martin") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/combemartin.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Joss Bay") {
            Intent intent = new Intent(v.getContext(), Player.class);
            // Joss Bay and several later rows pass a chunklist.m3u8 address instead of
            // playlist.m3u8. Both are HLS playlist files, and both go to the same Player screen.
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-jossbay/chunklist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Cobb in Lyme Regis") {
            // webview branches pass a complete player-page, embed or stream address rather than an
            // HLS file. The tiles using this target are ones whose feed is wrapped in a web
            // player.
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://ipcamlive.com/player/player.php?alias=cobbcamlymeregis&autoplay=1");
            v.getContext().startActivity(intent);
        } else if (filmAd == "St Ives Harbour") {
            Intent intent = new Intent(v.getContext(), webview.class);
            // The query string carries player flags in the address itself, such as a camera id, a
            // control mode and audio turned off. webview receives them unchanged.
            intent.putExtra("merkez", "https://relay.ozolio.com/pub.api?cmd=iframe&oid=CID_XNQT0000099E&app_mode=control&allow_home=false&auto_show=false&allow_audio=false");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Carbisbay Hotel") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://g0.ipcamlive.com/player/player.php?alias=5a7adf871cd25&autoplay=1");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Port Gaverne, North Cornwall") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://streamcaster.io/embed/203F47FA-DEAE-4826-8597-6B627B680AA2.html");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Polzeath Beach") {
            // m3u8_watch_2 receives a channel's streams page rather than a single stream. Clevedon
            // Marine Lake further down uses the same target with another channel page.
            Intent intent = new Intent(v.getContext(), m3u8_watch_2.class);
            intent.putExtra("merkez", "https://www.youtube.com/@polzeathbeachhouse/streams");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Solent View") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://s43.ipcamlive.com/streams/2b2mhe9dnb6mjvzy5/stream.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Cowes Floating Bridge") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/ridethewave.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Towan Beach Newquay") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://ngx.cr1.streamzilla.xlcdn.com/session/c393527605c885dbcbdee7c623d7d5f6/sz/streamdays/wowza4/live/newquayactivitycentre-towansurfcam/chunklist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Cornwall Water Sports") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/cwsports.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sunset Surf") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-gwithian/chunklist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Porthcawl Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            // Rest Bay Beach further down sends this same address, so both rows open one feed.
            intent.putExtra("merkez", "https://camsecure.co/HLS/blueskysolutions5.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Porthcawl - Coney Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/wa-coney/chunklist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Weymouth Pavilion") {
            // m3u8_watch_embed receives a general webcam page for the area. Weymouth Beach 2 uses
            // the same target.
            Intent intent = new Intent(v.getContext(), m3u8_watch_embed.class);
            intent.putExtra("merkez", "https://www.visit-dorset.com/explore/areas-to-visit/weymouth/weymouth-webcams/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "St. Ives Harbour Beach") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez","https://www.skylinewebcams.com/en/webcam/united-kingdom/england/st-ives/st-ives.html");
            v.getContext().startActivity(intent);
        } else if (filmAd == "St Ives Porthmeor") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://relay.ozolio.com/pub.api?cmd=iframe&oid=CID_RPRZ0000098A&app_mode=control&allow_home=false&auto_show=false&allow_audio=false");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Mousehole Harbour") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://relay.ozolio.com/pub.api?cmd=iframe&oid=CID_NCDF000008EF&app_mode=control&allow_home=false&auto_show=false&allow_audio=false");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Padstow Harbour Live Rock") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://streamcaster.io/embed/7963BAE1-8811-4CD1-97D7-322427D89890.html");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Rock in North Cornwall") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://uk2.streamcaster.io/playlist.m3u8?stream=C2532058-EE76-4FE7-89D1-DCB134D8C78E&token=");
            v.getContext().startActivity(intent);
        } else if (filmAd == "St Ives Harbour 2") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/cornr.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "St Ives Harbour 3") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/stives1.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "North Cornwall Coast") {
            Intent intent = new Intent(v.getContext(), webview.class);
            // Another embed page opened in webview. The same kind of address is used for Port
            // Gaverne and Padstow Harbour Live Rock.
            intent.putExtra("merkez", "https://streamcaster.io/embed/DB5D6863-42DD-48EC-82BA-E958FA519A88.html");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Cornwall - Fistral Beach") {
            Intent intent = new Intent(v.getContext(), m3u8_webplayer.class);
            // Like the Strandhill branch, this passes a site page with the same partial player
            // path in ek. The two differ only in which page is opened.
            intent.putExtra("merkez", "https://www.pentirehotelnewquay.co.uk/fistral-beach-webcam" );
            intent.putExtra("ek", "ipcamlive.com/player/player.php?alias=");
            v.getContext().startActivity(intent);
        } else if (filmAd == "The Preston Beach") {
            Intent intent = new Intent(v.getContext(), m3u8_webplayer.class);
            intent.putExtra("merkez", "https://www.safegardsecurity.co.uk/preston-webcam");
            // This ek is a shorter fragment than the Fistral one: it starts with a slash and stops
            // before the equals sign.
            intent.putExtra("ek", "/player.php?alias");
            v.getContext().startActivity(intent);
        } else if (filmAd == "St. Ives in Cornwall") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/stives2.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Redcar in Cleveland") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/redcar1.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Perranporth Surf") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-perranporthov/chunklist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Weymouth Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/bayvwebcam.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Weymouth Beach 2") {
            Intent intent = new Intent(v.getContext(), m3u8_watch_embed.class);
            intent.putExtra("merkez", "https://wdlh.co.uk/dorset-webcams/weymouth-beach-2/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Freshwater Bay") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://rtsp.me/embed/Q3zn7GSN/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "The Exmouth Seafront Beach") {
            Intent intent = new Intent(v.getContext(), m3u8_webplayer.class);
            intent.putExtra("merkez", "https://www.exmouthcam.co.uk/webcam/");
            // This ek is a full host and path prefix rather than a path fragment, as in Exmouth
            // Coast Watch below.
            intent.putExtra("ek", "https://www.ecstream.co.uk/clients");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Brixham Breakwater") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/break.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Exmouth Coast Watch") {
            Intent intent = new Intent(v.getContext(), m3u8_webplayer.class);
            intent.putExtra("merkez", "https://exmouthcoastwatch.co.uk/webcam/");
            // Same pattern as The Exmouth Seafront Beach: a site page in merkez and a separate
            // host and path prefix in ek for m3u8_webplayer.
            intent.putExtra("ek", "https://www.viewcam.co.uk/clients/feeds/ssl/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Rest Bay Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/blueskysolutions5.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Llangrannog Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/pentreplaylistz.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Felixstowe Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/felix2.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Brightlingsea Sailing Club") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.uk/HLS/brightlingcamsea.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Bracklesham") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-bracklesham/chunklist.m3u8");
            v.getContext().startActivity(intent);
        }  else if (filmAd == "Porthminster Beach") {
            Intent intent = new Intent(v.getContext(), webview.class);
            // Same player-page form as the other webview branches with a camera id in the query.
            // Here auto_show is true where the earlier ones set it false.
            intent.putExtra("merkez", "https://relay.ozolio.com/pub.api?cmd=iframe&oid=CID_OXKN00000A11&app_mode=control&allow_home=false&auto_show=true&allow_audio=false");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sidmouth - The Esplanade") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "\n" +
                    "https://www.viewcam.co.uk/clients/feeds/ssl/codegenssl.php?feed=feeds/sidmouthhotel&version=mse");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Esplanade") {
            Intent intent = new Intent(v.getContext(), Player.class);
            // Esplanade goes to Player with an HLS track playlist, while Sidmouth - The Esplanade
            // above goes to webview with a feed page.
            intent.putExtra("merkez", "https://relay.viewcam.co.uk/feeds/sidmouthhotel/tracks-v1/mono.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Hunstanton South Beach") {
            // m3u8_ipcam_2 receives a listing page for the location rather than a stream. Clarence
            // House Hotel further down uses the same target.
            Intent intent = new Intent(v.getContext(), m3u8_ipcam_2.class);
            intent.putExtra("merkez", "https://www.camscape.com/webcam/hunstanton-webcams/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Hunstanton North Prom") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://g0.ipcamlive.com/player/player.php?alias=6048c34ce07e3&autoplay=1");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Harbour House Landguard Point") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://ngx.cr1.streamzilla.xlcdn.com/session/c24b224f5be551a808d667e141b40c63/sz/streamdays/wowza4/live/harwichhaven-navigationhouse/chunklist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "St Michael’s Mount"){
            // m3u8_ipcam_https is used only by this branch, and it too receives a page rather than
            // a stream.
            Intent intent = new Intent(v.getContext(), m3u8_ipcam_https.class);
            intent.putExtra("merkez", "https://stmichaelsmount.co.uk/explore-the-mount/live-webcam/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Penzance Promenade") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/queenshotel.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Torquay Sea") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.uk/HLS/llivermeadcliffwebcam.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Dawlish Coast") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/dawlish.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sheringham") {
            // m3u8_ipcam receives a location's webcam page. Fraggle Rock, Morecambe and Crantock
            // Beach 2 go to the same target with their own pages.
            Intent intent = new Intent(v.getContext(), m3u8_ipcam.class);
            intent.putExtra("merkez", "https://visitsheringham.co.uk/webcam/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Brighton Beach") {
            Intent intent = new Intent(v.getContext(), webview.class);
            // This address ends in .mjpg and goes to webview rather than Player, so the
            // motion-JPEG feed is shown by the web view.
            intent.putExtra("merkez", "https://headvibe.co.uk/feed1/video1s1.mjpg");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Rock Beach, Cornwall") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://streamcaster.io/embed/7B686F2C-3399-4E20-9D7D-951397E8E831.html");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Whitby Harbour 1") {
            // The four Whitby Harbour branches share one player-page form and differ only in the
            // alias value. Each also sets fullscreen off, a skin and the timelapse player off in
            // its query.
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://g0.ipcamlive.com/player/player.php?alias=600d71f234af4&autoplay=1&disablefullscreen=1&skin=orange&timelapseplayerenabled=0");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Whitby Harbour 2") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://g0.ipcamlive.com/player/player.php?alias=600f12bf4a326&autoplay=1&disablefullscreen=1&skin=orange&timelapseplayerenabled=0");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Whitby Harbour 3") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://g0.ipcamlive.com/player/player.php?alias=5fe71d32e1a78&autoplay=1&disablefullscreen=1&skin=orange&timelapseplayerenabled=0");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Whitby Harbour 4") {
            Intent intent = new Intent(v.getContext(), webview.class);
            // The pieces joined with + make one constant string of the same shape as the three
            // Whitby addresses above.
            intent.putExtra("merkez", "https://g0.ipcamlive.com/player/player.php?alias=5fc79a1ae6a76&autoplay=1&disablefullscreen=1&skin=orange" + "&" + "timelapseplayerenabled=0");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Seven Mile Beach on Grand Cayman") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "https://ipcamlive.com/player/player.php?alias=westin2&autoplay=1");
            v.getContext().startActivity(intent);
        } else if (filmAd == "British Virgin Islands") {
            // m3u8_2 is used only here and receives a resort webcam page.
            Intent intent = new Intent(v.getContext(), m3u8_2.class);
            intent.putExtra("merkez", "https://www.resortcams.com/webcams/cane-garden-bay/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Tortola, Cane Garden Bay") {
            Intent intent = new Intent(v.getContext(), m3u8_webplayer.class);
            // Here ek is an embed host prefix, paired with a live-view page in merkez.
            intent.putExtra("merkez", "https://video.nest.com/live/r5dJ7skY8j");
            intent.putExtra("ek", "https://video.nest.com/embedded");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sandown Bay") {
            Intent intent = new Intent(v.getContext(), m3u8_webplayer.class);
            intent.putExtra("merkez", "https://www.iplivecams.com/live-cams/albion-hotel-rooftop-view-freshwater-bay-isle-of-wight-united-kingdom/");
            // This ek is a single query flag rather than an address fragment.
            intent.putExtra("ek", "autoplay=1");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Fraggle Rock") {
            Intent intent = new Intent(v.getContext(), m3u8_ipcam.class);
            intent.putExtra("merkez", "https://www.camscape.com/webcam/fraggle-rock-webcam-on-bryher/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Clevedon Marine Lake") {
            Intent intent = new Intent(v.getContext(), m3u8_watch_2.class);
            intent.putExtra("merkez", "https://www.youtube.com/@clevedonmarinelakewebcam4369/streams");
            v.getContext().startActivity(intent);
        } else if (filmAd == "New Grimsby") {
            Intent intent = new Intent(v.getContext(), Player.class);
            // New Grimsby and Tresco below use two numbered playlists from the same stream host.
            intent.putExtra("merkez", "https://camsecure.co/HLS/tresco2.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Tresco") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.co/HLS/tresco1.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Morecambe") {
            Intent intent = new Intent(v.getContext(), m3u8_ipcam.class);
            intent.putExtra("merkez", "https://www.iplivecams.com/live-cams/morecambe-bid-clock-tower-white-lund-united-kingdom/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "The Cornish Rebellion") {
            // m3u8_minack gets a listing page URL and no "ek".
            Intent intent = new Intent(v.getContext(), m3u8_minack.class);
            intent.putExtra("merkez", "https://www.iplivecams.com/live-cams/camel-ski-school-rock-wadebridge-pontoon-united-kingdom/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "") {
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez", "");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Walcott Norfolk") {
            Intent intent = new Intent(v.getContext(), Player.class);
            // Walcott Beach above uses this camera path with playlist.m3u8, and this row uses the
            // chunklist.m3u8 form of it.
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-walcott/chunklist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Cromer Pier") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://cams.cdn-surfline.com/cdn-int/uk-cromerpier/chunklist.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Clarence House Hotel") {
            Intent intent = new Intent(v.getContext(), m3u8_ipcam_2.class);
            intent.putExtra("merkez", "https://www.camscape.com/webcam/tenby-harbour-webcam/" );
            v.getContext().startActivity(intent);
        } else if (filmAd == "Tenby Harbour Park Hotel") {
            Intent intent = new Intent(v.getContext(), webview.class);
            // A hosted stream page opened in webview. Clarence House Hotel above uses a listing
            // page with m3u8_ipcam_2 for the same town.
            intent.putExtra("merkez", "https://live.parkhoteltenby.com/tenby-live-stream.html");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Porthleven Harbour") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.uk/HLS/porthleven2.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Crantock Beach 2") {
            Intent intent = new Intent(v.getContext(), m3u8_ipcam.class);
            intent.putExtra("merkez", "https://www.camscape.com/webcam/crantock-beach-webcam-from-the-bowgie-inn/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Panorama Guest House, Jersey") {
            // m3u8_ipcam_3 is used only here and receives a site's home page rather than a webcam
            // page.
            Intent intent = new Intent(v.getContext(), m3u8_ipcam_3.class);
            intent.putExtra("merkez", "https://www.panoramajersey.com/");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Hayle Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            // Reuses the address from Hayle in Cornwall, so both titles open one stream.
            intent.putExtra("merkez", "https://camsecure.co/HLS/penellenzwebcam.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Weymouth Esplanade") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.uk/HLS/wmccam.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sandbanks Beach") {
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez", "https://camsecure.uk/HLS/easyriders.m3u8");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Sandy Beach") {
            Intent intent = new Intent(v.getContext(), m3u8_webplayer.class);
            intent.putExtra("merkez", "https://lovelymeregis.co.uk/beachcam");
            // Same partial player path in ek as the Strandhill and Fistral branches, paired with
            // this location's own page.
            intent.putExtra("ek", "ipcamlive.com/player/player.php?alias=");
            v.getContext().startActivity(intent);
        } else if (filmAd == "") {
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez", "");
            v.getContext().startActivity(intent);
        } else if (filmAd == "") {
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez", "");
            v.getContext().startActivity(intent);
        } else if (filmAd == "") {
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez", "");
            v.getContext().startActivity(intent);
        } else if (filmAd == "") {
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez", "");
            v.getContext().startActivity(intent);
        } else if (filmAd == "Higher Town") {
             // The last branch in the chain. A title that matches none of the conditions above
             // falls through here and no screen is started.
             Intent intent = new Intent(v.getContext(), m3u8_watch.class);
             intent.putExtra("merkez", "https://www.youtube.com/@carronfarm/streams");
             v.getContext().startActivity(intent);
        }
    }
}
