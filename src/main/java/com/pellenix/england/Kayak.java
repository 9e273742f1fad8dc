/*
 * Feeds a scrolling list of camera cards and turns a tap on a card into the launch of a viewer
 * screen. The Kameralar items come in through the constructor and are kept by reference.
 * onCreateViewHolder inflates one card layout per row, and onBindViewHolder fills the row's title
 * and image from the item at that position and attaches a click handler. The handler passes the
 * item's title to gonder, which picks the target Activity and web address by exact title and
 * starts it with the address stored under the "merkez" extra. Image names are resolved to drawable
 * resources at bind time through the package's resources.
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
 * Holds only a Context for resource lookups and the row data list, so each row is rebuilt wholly
 * from its list entry on every bind.
 */
public class Kayak extends RecyclerView.Adapter<Kayak.CardViewTasarimNesneleriniTutucu> {

    /**
     * Used only to resolve drawable names and the package name in onBindViewHolder; KayakSayfa
     * passes the Activity itself.
     */
    private Context mContext;
    /**
     * The caller's list object itself, since the constructor only assigns it. getItemCount and
     * onBindViewHolder read it live, so entries added later would need a notify call on this
     * adapter before they show.
     */
    private List<Kameralar> fimlerDisaridanGelenList;



    public Kayak(Context mContext, ArrayList<Kameralar> fimlerDisaridanGelenList) {
        this.mContext = mContext;
        this.fimlerDisaridanGelenList = fimlerDisaridanGelenList;

    }

    @NonNull
    @Override
    public CardViewTasarimNesneleriniTutucu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the card's layout_* attributes resolve against the grid.
        View satirView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_port_tasarimi,parent,false);

        return new CardViewTasarimNesneleriniTutucu(satirView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewTasarimNesneleriniTutucu holder, int position) {
        // Declared final so the anonymous listener below can capture it. Each bind installs a
        // fresh listener, so a recycled holder always sends the title of the item it now shows,
        // not one it showed before.
        final Kameralar film = fimlerDisaridanGelenList.get(position);
        holder.textViewFilmBaslik.setText(film.getFilmAd());
        holder.satirCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view is passed on so gonder can use its context to start the next
                // screen. That context is the one the card was inflated with, the RecyclerView's.
                gonder(film.getFilmAd(),v);
            }
        });
        // getIdentifier looks up a drawable by its bare name, so "cellars" becomes
        // R.drawable.cellars if such a drawable exists; a name with no match returns 0. The list
        // is read again by position here, which gives the same entry as film.
        holder.imageViewFilmResim.setImageResource(mContext.getResources().getIdentifier(fimlerDisaridanGelenList.get(position).getResim(),"drawable",mContext.getPackageName()));
    }

    @Override
    public int getItemCount() {
        // Equals the list size, so with the 24 entries KayakSayfa builds, positions 0 to 23 are
        // bound.
        return fimlerDisaridanGelenList.size();
    }


    /**
     * Maps a card title to the screen and address to open. Titles are compared with ==, which is
     * reference identity. A title matches only while getFilmAd() hands back the very same
     * String object as the literal here, as with the identical literals written in
     * KayakSayfa. A title with no branch makes the tap do nothing. The chain stops at the first
     * match, so for a title listed twice the earlier branch decides. Every branch passes the
     * address under the extra key "merkez", the key Player reads.
     */
    void gonder(String filmAd,View view){
        // Only this title routes to Player, which reads the "merkez" extra and hands it straight
        // to a VideoView as its path. Most other branches go to m3u8_livecamera, and the first
        // "Pertouli Ski Center" branch goes to webview.
        if (filmAd == "Kaimaktsalan 2130m") {
            Intent intent = new Intent(view.getContext(), Player.class);
            String link = "https://pluto13.cybex.gr/hls/mc53cx326106.m3u8";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Mainalo") {
            // Branches differ only in the target class and the address; the extra key and the
            // launch steps are the same in each.
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/mainalo/live.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Parnassos Fterolaka 1850m") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "http://www.snowreport.gr/snowcam/parnassos/fterolakalive.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Parnassos Cellars 1950m") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "http://www.snowreport.gr/snowcam/parnassos/live.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Pisoderi Chalet") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/pisoderi/live.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Vasilitsa Elimia 1800m") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.meteocam.gr/VasilitsaElimeia";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Ziria 1550m") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/ziria/live.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Pertouli Ski Center") {
            // Both cards that KayakSayfa titles "Pertouli Ski Center" use this same literal, so
            // both of them land here and open webview with this address.
            Intent intent = new Intent(view.getContext(), webview.class);
            String link = "https://www.skylinewebcams.com/webcam/ellada/thessalia/trikala/pertouli.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Selitsa of Platitsa") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "http://www.snowreport.gr/snowcam/seli/";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Vasilitsa Filippos 1648m") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "http://www.snowreport.gr/snowcam/vasilitsa/live3.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Pertouli Ski Center") {
            Intent intent = new Intent(view.getContext(), Player.class);
            String link = "https://mediacp.alphastream.eu/pertouli2/pertouli2.stream/playlist.m3u8";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Pertouli Ski Center 2") {
            // The trailing " 2" makes this a separate literal, so the card with that title reaches
            // this branch and not the one above.
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.meteolive.gr/p/pertouli.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Anilio") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "http://www.snowreport.gr/snowcam/anilio/live.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Elatochori") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/elatochori/";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Anilio Peak") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/anilio/livetop.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Karpenisi Takis Flegkas") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/karpenissi/live.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Parnassos Cellars") {
            // Distinct from "Parnassos Cellars 1950m" above, because the whole title must match.
            // Each of the two cards gets its own branch, though both name the same page path, one
            // over http and one over https.
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/parnassos/live.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Kalavrita") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/kalavrita/live.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Pigadia") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/pigadia/live.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "Arachova") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/arachova/";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "Elatochori Chalet") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.snowreport.gr/snowcam/elatochori/elatochori.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "Pertoli Ski Center") {
            // Spelled "Pertoli", so this is the branch for the first card in KayakSayfa's list,
            // separate from the "Pertouli" branches.
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.meteolive.gr/p/pertouli.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "Tympanos Argithea") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.meteolive.gr/p/tympanos.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "Varos Kaimaktsalan Ski Center") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "https://www.meteolive.gr/p/kaimak.html";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

        else if (filmAd == "") {
            Intent intent = new Intent(view.getContext(), m3u8_livecamera.class);
            String link = "";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

    }


    /**
     * Caches the card's child views once per inflated row, so binding only sets content instead of
     * searching the view tree each time.
     */
    public class CardViewTasarimNesneleriniTutucu extends RecyclerView.ViewHolder {

        public TextView textViewFilmBaslik;
        public TextView textViewFilmFiyat;
        public ImageView imageViewFilmResim;
        public ImageView imageViewNoktaResim;
        public Button buttonSepeteEkle;
        public CardView satirCardView;



        public CardViewTasarimNesneleriniTutucu(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in card_view_port_tasarimi. findViewById returns null otherwise,
            // and the setText, setImageResource or setOnClickListener call in onBindViewHolder
            // would then throw.
            textViewFilmBaslik = itemView.findViewById(R.id.textViewFilmBaslik);
            imageViewFilmResim = itemView.findViewById(R.id.imageViewResim);
            imageViewNoktaResim = itemView.findViewById(R.id.imageViewNoktaResim);
            // The whole card is the tap target, not just the title or the image.
            satirCardView = itemView.findViewById(R.id.satirCardViewFilm);

        }
    }
}
