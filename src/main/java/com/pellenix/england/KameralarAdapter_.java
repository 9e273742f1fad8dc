/*
 * RecyclerView adapter that shows one card per Kameralar item, with its title text and an image
 * resolved by name from the app's drawables. Tapping a card passes the item's title to gonder,
 * which opens a matching screen only for a few category titles and otherwise does nothing.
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

public class KameralarAdapter_ extends RecyclerView.Adapter<KameralarAdapter_.CardViewTasarimNesneleriniTutucu> {

    private Context mContext;
    private List<Kameralar> fimlerDisaridanGelenList;

    /**
     * Keeps the given list reference; the card count and order come straight from it.
     */
    public KameralarAdapter_(Context mContext, ArrayList<Kameralar> fimlerDisaridanGelenList) {
        this.mContext = mContext;
        this.fimlerDisaridanGelenList = fimlerDisaridanGelenList;
    }

    @Override
    public CardViewTasarimNesneleriniTutucu onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View satirView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_kameralar_tasarimi,parent,false);
        return new CardViewTasarimNesneleriniTutucu(satirView);
    }



    @Override
    public void onBindViewHolder(CardViewTasarimNesneleriniTutucu holder, int position) {

        // Final so that the click listener below can capture this item.
        final Kameralar film = fimlerDisaridanGelenList.get(position);

        holder.textViewFilmBaslik.setText(film.getFilmAd());


        // Set on every bind because holders are reused for other positions; the new listener
        // replaces the old one.
        holder.satirCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String category = film.getFilmAd();
                gonder(category,v);
            }
        });

        // getIdentifier looks up the getResim string as a drawable name in this package; an
        // unknown name yields 0, which leaves the image empty.
        holder.imageViewFilmResim.setImageResource(mContext.getResources().getIdentifier(fimlerDisaridanGelenList.get(position).getResim(),"drawable",mContext.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return fimlerDisaridanGelenList.size();
    }

    void gonder(String filmAd, View view) {
        // == compares String identity, not content, so a branch runs only when filmAd is the very
        // same instance as the literal, as with an identical compile-time literal.
        if(filmAd =="TV"){
            final Intent intent = new Intent(view.getContext(), TvSayfa.class);
            view.getContext().startActivity(intent);
        }
        // Only this chain is else-linked; the TV check above is separate, and a title that matches
        // none of them opens nothing.
        if(filmAd =="MUSIC"){
            final Intent intent = new Intent(view.getContext(), MusicSayfa.class);
            view.getContext().startActivity(intent);
        }
        else if(filmAd =="BEACH"){
            final Intent intent = new Intent(view.getContext(), BeachSayfa.class);
            view.getContext().startActivity(intent);
        }
        else if(filmAd =="PORT"){
            final Intent intent = new Intent(view.getContext(), PortSayfa.class);
            view.getContext().startActivity(intent);
        }
        else if(filmAd =="CITY"){
            final Intent intent = new Intent(view.getContext(), Citysayfa.class);
            view.getContext().startActivity(intent);
        }
        else if(filmAd =="SKI"){
            final Intent intent = new Intent(view.getContext(), KayakSayfa.class);
            view.getContext().startActivity(intent);
        }
        else if(filmAd =="OTHER APPLICATION"){
            final Intent intent = new Intent(view.getContext(), Skisayfa.class);
            view.getContext().startActivity(intent);
        }
    }


    public class CardViewTasarimNesneleriniTutucu extends RecyclerView.ViewHolder{

        public TextView textViewFilmBaslik;
        public TextView textViewFilmFiyat;
        public ImageView imageViewFilmResim;
        public ImageView imageViewNoktaResim;
        public CardView satirCardView;
        public Button buttonSepeteEkle;

        public CardViewTasarimNesneleriniTutucu(View itemView) {
            super(itemView);
            textViewFilmBaslik = itemView.findViewById(R.id.textViewFilmBaslik);
            imageViewFilmResim = itemView.findViewById(R.id.imageViewResim);
            imageViewNoktaResim = itemView.findViewById(R.id.imageViewNoktaResim);
            satirCardView = itemView.findViewById(R.id.satirCardViewFilm);
        }
    }
}
