/*
 * Supplies rows of a category list to a RecyclerView and turns a tap on a row into the start of
 * one of the PlayStore screens for that category. It follows the same pattern as Port, card layout
 * included. onCreateViewHolder inflates the card into the inner holder, and onBindViewHolder fills
 * the title and drawable picture from the item at that position and sets a click listener. The
 * listener passes the title to gonder, which tests it against fixed literals and starts the screen
 * class paired with the first match.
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

public class Ski extends RecyclerView.Adapter<Ski.CardViewTasarimNesneleriniTutucu> {
    /**
     * Read only during binding, to resolve a drawable name into a resource id.
     */
    private Context mContext;
    /**
     * Keeps the caller's list itself, so the row count follows whatever that list holds.
     */
    private List<Kameralar> fimlerDisaridanGelenList;
    public Ski(Context mContext, ArrayList<Kameralar> kameraList){
        this.mContext=mContext;
        this.fimlerDisaridanGelenList = kameraList;
    }

    @NonNull
    @Override
    public CardViewTasarimNesneleriniTutucu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li=LayoutInflater.from(parent.getContext());
        // The same card_view_port_tasarimi layout as Port, so the holder's ids below must exist in
        // that layout.
        View satirGorunum=li.inflate(R.layout.card_view_port_tasarimi,parent,false);
        return  new CardViewTasarimNesneleriniTutucu(satirGorunum);
    }

    @Override
    public void onBindViewHolder(Ski.CardViewTasarimNesneleriniTutucu holder, int position) {
        // Final so the listener below can capture it; a new listener replaces the old one on each
        // bind of a recycled holder.
        final Kameralar film=fimlerDisaridanGelenList.get(position);
        holder.textViewFilmBaslik.setText(film.getFilmAd());
        holder.satirCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gonder(film.getFilmAd(),v);

            }
        });


        // A picture name such as "ski" becomes the id of R.drawable.ski; getIdentifier yields 0
        // when no drawable has that name.
        holder.imageViewFilmResim.setImageResource(mContext.getResources().getIdentifier(fimlerDisaridanGelenList.get(position).getResim(),"drawable",mContext.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return fimlerDisaridanGelenList.size();
    }

    // Opens the store page screen that belongs to the tapped title
    void gonder(String filmAd,View v){
        // Each branch pairs one title with its own PlayStore screen class. The first three also
        // put a two-letter code under "merkez", as "en" for England Live Camera, while the others
        // carry no code there. A title that matches no literal under == starts nothing.
        if (filmAd=="England Live Camera"){
            Intent intent = new Intent(v.getContext(), PlayStoreen.class);
            intent.putExtra("merkez","en");
            v.getContext().startActivity(intent);
        }else if (filmAd=="Italy Live Camera"){
            Intent intent = new Intent(v.getContext(), PlayStoreit.class);
            intent.putExtra("merkez","it");
            v.getContext().startActivity(intent);
        }else if (filmAd=="Holland Live Camera"){
            Intent intent = new Intent(v.getContext(), PlayStorenl.class);
            intent.putExtra("merkez","nl");
            v.getContext().startActivity(intent);
        }else if (filmAd=="Portugal Live Camera"){
            Intent intent = new Intent(v.getContext(), PlayStorepr.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
        }else if (filmAd=="France Live Camera"){
            Intent intent = new Intent(v.getContext(), PlayStorefr.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
        }else if (filmAd=="Live Beachs of America"){
            Intent intent = new Intent(v.getContext(), PlayStoream.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);

        }else if (filmAd=="Ski Resorts Live Camera"){
            Intent intent = new Intent(v.getContext(), PlayStoreski.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);

         }else if (filmAd=="Spain Live Camera"){
            Intent intent = new Intent(v.getContext(), PlayStoresp.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd=="Bar and Cafe Live Camera"){
            Intent intent = new Intent(v.getContext(), PlayStorebar.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd==""){
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd==""){
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd==""){
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd==""){
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd==""){
            Intent intent = new Intent(v.getContext(), Html_Player.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd==""){
            Intent intent = new Intent(v.getContext(), Html_Player.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd==""){
            Intent intent = new Intent(v.getContext(), Html_Player.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd==""){
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd==""){
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else if (filmAd==""){
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
        }
    }

    /**
     * Same holder shape as in Port, declared separately so that this adapter's generic type names
     * its own inner class.
     */
    public class CardViewTasarimNesneleriniTutucu extends RecyclerView.ViewHolder{
        public TextView textViewFilmBaslik;
        public TextView textViewFilmFiyat;
        public ImageView imageViewFilmResim;
        public ImageView imageViewNoktaResim;
        public Button buttonSepeteEkle;
        public CardView satirCardView;


        public CardViewTasarimNesneleriniTutucu(View view){
            super(view);
            // The ids come from the shared card layout; a missing id leaves the field null, and
            // binding would then throw.
            textViewFilmBaslik=(TextView) view.findViewById(R.id.textViewFilmBaslik);
            imageViewFilmResim=(ImageView) view.findViewById(R.id.imageViewResim);
            imageViewNoktaResim=(ImageView) view.findViewById(R.id.imageViewNoktaResim);
            // The card is where onBindViewHolder attaches the tap listener.
            satirCardView=(CardView) view.findViewById(R.id.satirCardViewFilm);

        }
    }
}
