/*
 * Feeds a RecyclerView with one card per Kameralar entry and turns a tap on a card into the start
 * of a player activity. onCreateViewHolder inflates the card layout, and the inner holder looks up
 * its views once per inflated row. onBindViewHolder writes the entry's title, loads a drawable
 * found by the entry's image name, and attaches a click listener that passes the title to gonder.
 * gonder picks an activity class and a string for that title and starts the activity with the
 * string under the "merkez" extra. The Context and list given to the constructor are kept as
 * references and read again on every bind.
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
 * The type parameter is the inner holder class, so onBindViewHolder receives the cached views as
 * typed fields instead of looking them up each time.
 */
public class Tv extends RecyclerView.Adapter<Tv.CardViewTasarimNesneleriniTutucu>{
    /**
     * Read only in onBindViewHolder, for its Resources and package name when a drawable id is
     * resolved from a name.
     */
    private Context mContext;
    /**
     * Backing list for every position the RecyclerView asks about; the adapter never copies or
     * changes it, so later changes to the caller's list show only after the adapter is notified.
     */
    private List<Kameralar> fimlerDisaridanGelenList;

    /**
     * Accepts an ArrayList but stores it through the List interface; nothing is validated, so a
     * null list fails at the first getItemCount call.
     */
    public Tv(Context context,ArrayList<Kameralar> list) {
        mContext = context;
        fimlerDisaridanGelenList = list;
    }

    /**
     * Non-static inner holder; one instance exists per inflated row and is reused for other
     * positions as rows scroll out and back in.
     */
    public class CardViewTasarimNesneleriniTutucu extends RecyclerView.ViewHolder{
        public TextView textViewFilmBaslik;
        public ImageView imageViewFilmResim;
        public TextView textViewFilmFiyat;
        public ImageView imageViewNoktaResim;
        public Button buttonSepeteEkle;
        public CardView satirCardView;

        public CardViewTasarimNesneleriniTutucu(View view){
            super(view);
            // Each id must exist in card_view_tv_tasarimi, otherwise the field stays null and the
            // matching call in onBindViewHolder throws.
            textViewFilmBaslik = view.findViewById(R.id.textViewFilmBaslik);
            imageViewFilmResim = view.findViewById(R.id.imageViewResim);
            imageViewNoktaResim = view.findViewById(R.id.imageViewNoktaResim);
            // The whole card is the click target that onBindViewHolder wires to gonder.
            satirCardView = view.findViewById(R.id.satirCardViewFilm);
        }
    }


    /**
     * Called only when no recycled holder is free, so its cost is paid once per visible row rather
     * than once per item.
     */
    @Override
    public CardViewTasarimNesneleriniTutucu onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context so the inflated card picks up the hosting activity's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself and rejects a view that
        // already has a parent; the parent is still passed so the layout's own size parameters are
        // applied.
        View satir = layoutInflater.inflate(R.layout.card_view_tv_tasarimi, parent, false);
        return new CardViewTasarimNesneleriniTutucu(satir);
    }

    /**
     * Runs for every position that scrolls into view, possibly on a recycled holder, so every view
     * that depends on the item is set again here.
     */
    @Override
    public void onBindViewHolder(CardViewTasarimNesneleriniTutucu holder, final int position) {
        // Declared final so the anonymous listener below can capture this position's entry.
        final Kameralar film = fimlerDisaridanGelenList.get(position);
        holder.textViewFilmBaslik.setText(film.getFilmAd());
        // A new listener replaces the one left by the holder's previous position, so a recycled
        // card never opens the wrong entry; for example, tapping the card at position 0 of
        // TvSayfa's list hands its first title to gonder.
        holder.satirCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gonder(film.getFilmAd(), v);
            }
        });
        // getIdentifier turns the entry's name into a drawable id, so an entry built with "e_tv"
        // shows the drawable of that name; a name with no such drawable yields 0.
        holder.imageViewFilmResim.setImageResource(mContext.getResources().getIdentifier(fimlerDisaridanGelenList.get(position).getResim(),
                "drawable", mContext.getPackageName()));
    }

    @Override
    public int getItemCount() {
        // The list size fixes the positions 0 to size minus one that onBindViewHolder is asked to
        // bind.
        return fimlerDisaridanGelenList.size();
    }
    /**
     * Walks a chain of title tests and acts on the first branch that matches; a title that matches
     * none starts nothing and gives no feedback. Every branch builds an explicit Intent for one
     * activity class, puts one string under "merkez", and starts it from the tapped view's
     * context, which here is the activity hosting the RecyclerView.
     */
    void gonder(String adi, View vi){
        // The titles tested here have to equal the titles TvSayfa puts into its list, character
        // for character and in the same case, or the tap does nothing.
        if (adi == "Thraki Net"){
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://cdn.onestreaming.com/thrakinettv/thrakinettv/chunks.m3u8?nimblesessionid=");
            vi.getContext().startActivity(i);
        }
        else if (adi == "4E TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://eu2.tv4e.gr:554/live/smil:myStream.sdp.smil/playlist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Acheloos TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://srv.viiideo.gr:1935/axeloos/live/playlist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Star Tv") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://cdnapisec.kaltura.com/p/713821/sp/0/playManifest/entryId/1_fp7fyi3j/format/applehttp/protocol/https/flavorParamId/0/manifest.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Corfu TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://itv.streams.ovh/corfuchannel/corfuchannel/playlist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Ionian TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://stream.ioniantv.gr:8081/ionian/live/playlist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Mega Tv") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://streamcdne1-c98db5952cb54b358365984178fb898a.msvdn.net/live/S86713049/gonOwuUacAxM/playlist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "\u03a3\u039a\u0391I") {
            // YPlayer hands this extra straight to loadVideo, so in this branch the value is a
            // video id rather than a stream address.
            Intent i = new Intent(vi.getContext(), YPlayer.class);
            // Passed unchanged; YPlayer starts loading it only when its player was not restored.
            i.putExtra("merkez", "CmqbY_Gzsdo");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Kontra Channel") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://kontralive.siliconweb.com/live/kontratv/chunklist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Kriti TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://live.cretetv.gr:1935/cretetv/myStream/playlist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Lyxnos TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://erato.multiserver.gr:1935/imp/imp/playlist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Neo Epsilon") {
            // This branch passes a web page address rather than a playlist, to a different
            // activity class from the playlist branches.
            Intent i = new Intent(vi.getContext(), m3u8_player.class);
            i.putExtra("merkez", "https://live-tv-channels.org/livetv/gr-epsilon-tv.html");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Star Kentrikis Elladas") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://stream-11.ix7.dailymotion.com/sec(kIyZk1TvJ__htJbCTbJjvOBvCtY3TPpJe19bR6Ov4T0)/dm/3/xqjey2/s/live-0.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Syros TV 1") {
            // Another page-address branch, sent to yet another activity class; the extra key stays
            // "merkez" so every receiver reads it the same way.
            Intent i = new Intent(vi.getContext(), m3u8_player_stream.class);
            i.putExtra("merkez", "https://syrostv1.gr/live-tv/");
            vi.getContext().startActivity(i);
        }
        else if (adi == "TRT") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://trtstream.hellasnet.tv:1935/rest/trt2/playlist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "TV 100") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://live.fm100.gr/hls/tv100/1_2/index.m3u8?sessId=");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Vouli Tileorasi") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://streamer-cache.grnet.gr/parliament/hls/webtv_640_640x360/index.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Apeiron TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://master.cystreams.com:25461/live/tvapeiro/optiplex/42.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Start TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://livestar.siliconweb.com/media/star1/star1mediumhd.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Astra TV") {
            Intent i = new Intent(vi.getContext(), YPlayer.class);
            i.putExtra("merkez", "-MHPep0Df8c");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Alpha TV") {
            // Page-address branch sent to m3u8_4, the same class used by several branches further
            // down.
            Intent i = new Intent(vi.getContext(), m3u8_4.class);
            i.putExtra("merkez", "https://www.alphatv.gr/live/");
            vi.getContext().startActivity(i);
        }
        else if (adi == "MAD GREEK TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://live.streams.ovh:1935/foxtv/foxtv/media_w596271482_620627.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Blue Sky TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://cdn1.smart-tv-data.com/bluesky/bluesky-live/playlist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Action24 TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://stream-09.ix7.dailymotion.com/sec(045Msia06uu92p_oLsoybGmZSLavwdig1q6Pg2gElSE)/dm/3/x61fbhs/s/live-0.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Zougla TV") {
            Intent i = new Intent(vi.getContext(), m3u8_4.class);
            i.putExtra("merkez", "https://netnix.tv/countries/gr/channels/zougla-tv");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Samiaki TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://live.cast-control.eu/samiaki/samiaki/chunklist_w974445600.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Crete TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://live.cretetv.gr:1935/cretetv/myStream/media_w999112139_104496.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Delta TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://video.onestreaming.com:8081/deltatv/live/playlist.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "\u0395\u03a1\u03a4 NEWS TV") {
            Intent i = new Intent(vi.getContext(), m3u8_4.class);
            i.putExtra("merkez", "https://www.stasinos.tv/greek-live-tv/ert1.aspx");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Alert TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://itv.streams.ovh/ALEERT/ALEERT/chunklist_w585637665.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Star TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "https://livestar.siliconweb.com/media/star1/star1mediumhd.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "Aigaio TV") {
            Intent i = new Intent(vi.getContext(), Player.class);
            i.putExtra("merkez", "http://ad.mysisli.com/live/aigaiotvonline/index.m3u8");
            vi.getContext().startActivity(i);
        }
        else if (adi == "NEA TV") {
            Intent i = new Intent(vi.getContext(), m3u8_4.class);
            i.putExtra("merkez", "https://netnix.tv/countries/gr/channels/nea-tv");
            vi.getContext().startActivity(i);
        }


    }

}
