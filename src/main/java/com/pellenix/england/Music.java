/*
 * Feeds the music card list and opens a player screen on tap. Items come in through the
 * constructor, and each row is inflated from card_view_music_tasarimi and bound with its title and
 * a drawable looked up by name. Its card click calls gonder with the title. gonder sends each of
 * its five known titles to m3u8_youtube_embed_2 with a YouTube watch address under the "merkez"
 * extra.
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

public class Music extends RecyclerView.Adapter<Music.CardViewTasarimNesneleriniTutucu> {

    private Context mContext;
    private List<Kameralar> fimlerDisaridanGelenList;



    public Music(Context mContext, ArrayList<Kameralar> fimlerDisaridanGelenList) {
        this.mContext = mContext;
        this.fimlerDisaridanGelenList = fimlerDisaridanGelenList;

    }

    @NonNull
    @Override
    public CardViewTasarimNesneleriniTutucu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the layout differs from the camera adapter; the holder still expects the same view
        // ids in it.
        View satirView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_music_tasarimi,parent,false);

        return new CardViewTasarimNesneleriniTutucu(satirView);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewTasarimNesneleriniTutucu holder, int position) {
        // Final so the listener can capture it. Rebinding a recycled holder replaces the listener,
        // so taps follow the current item.
        final Kameralar film = fimlerDisaridanGelenList.get(position);
        holder.textViewFilmBaslik.setText(film.getFilmAd());
        holder.satirCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gonder(film.getFilmAd(),v);
            }
        });
        // A name with no matching drawable makes getIdentifier return 0.
        holder.imageViewFilmResim.setImageResource(mContext.getResources().getIdentifier(fimlerDisaridanGelenList.get(position).getResim(),"drawable",mContext.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return fimlerDisaridanGelenList.size();
    }


    /**
     * Titles are compared by reference with ==. A match relies on getFilmAd() returning the very
     * String literal that MusicSayfa passed in, which Java interns to the same object as the
     * literal here. An unknown title falls through every branch, and the tap does nothing.
     */
    void gonder(String filmAd,View view){
        if (filmAd == "Hits Radio 1 Live") {
            // Every branch targets the same screen and extra key; only the address changes.
            Intent intent = new Intent(view.getContext(), m3u8_youtube_embed_2.class);
            String link = "https://www.youtube.com/watch?v=pimq2OvTovY";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "The Good Life Radio") {
            Intent intent = new Intent(view.getContext(), m3u8_youtube_embed_2.class);
            String link = "https://www.youtube.com/watch?v=36YnV9STBqc";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Rainy Jazz") {
            Intent intent = new Intent(view.getContext(), m3u8_youtube_embed_2.class);
            String link = "https://www.youtube.com/watch?v=DSGyEsJ17cI";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Dance Music Live Radio") {
            Intent intent = new Intent(view.getContext(), m3u8_youtube_embed_2.class);
            String link = "https://www.youtube.com/watch?v=hQ9mwj7fhoM";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }
        else if (filmAd == "Pal Station Live Radio") {
            Intent intent = new Intent(view.getContext(), m3u8_youtube_embed_2.class);
            String link = "https://www.youtube.com/watch?v=6-GnbjMkmGc";
            intent.putExtra("merkez", link);
            view.getContext().startActivity(intent);
        }

    }


    /**
     * Holds the row views, found once per inflated card; satirCardView is the tap target set in
     * onBindViewHolder.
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
            textViewFilmBaslik = itemView.findViewById(R.id.textViewFilmBaslik);
            imageViewFilmResim = itemView.findViewById(R.id.imageViewResim);
            imageViewNoktaResim = itemView.findViewById(R.id.imageViewNoktaResim);
            satirCardView = itemView.findViewById(R.id.satirCardViewFilm);

        }
    }
}
