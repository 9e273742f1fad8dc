/*
 * Shows a list of churches as image cards and, when a card is tapped, opens a stream for that
 * church. Each card is built in onCreateViewHolder and filled in onBindViewHolder from the list
 * element at its position: it gets the title and a picture looked up by drawable name at runtime.
 * The tap listener passes the card's title to gonder. gonder compares the title against fixed
 * strings and starts an activity, putting the chosen address under the extra key "merkez". The
 * list passed to the constructor is the only state, and it is read through position indexes.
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

public class Church extends RecyclerView.Adapter<Church.CardViewTasarimNesneleriniTutucu>  {

    /**
     * Used only in onBindViewHolder to reach resources and the package name for drawable lookup.
     * Activities are started from the tapped view's context instead.
     */
    private Context mContext;
    /**
     * Holds the caller's list itself. Positions from RecyclerView index straight into it, and
     * getItemCount reports its size, so the two must stay in step.
     */
    private List<Kameralar> fimlerDisaridanGelenList;

    public Church(Context mContext, ArrayList<Kameralar> fimlerDisaridanGelenList) {
        this.mContext = mContext;
        this.fimlerDisaridanGelenList = fimlerDisaridanGelenList;
    }

    @NonNull
    @Override
    public CardViewTasarimNesneleriniTutucu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent gives the card correct layout params, and false leaves attaching to
        // RecyclerView. Attaching here would give the view a parent that RecyclerView then tries
        // to add it to again.
        View tasarim = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_beach_tasarimi,parent,false);



        return new CardViewTasarimNesneleriniTutucu(tasarim);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewTasarimNesneleriniTutucu holder, int position) {

        // Binding reads the element at position on every call, so a recycled holder always shows
        // the item it is currently bound to.
        Kameralar film = fimlerDisaridanGelenList.get(position);

        holder.textViewFilmBaslik.setText(film.getFilmAd());

        // A new listener replaces the old one on each bind. Because it captures this call's
        // element, a recycled card opens the stream for its current title rather than a former
        // one.
        holder.satirCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title is handed on, so gonder chooses the target by title text, not by
                // position.
                gonder(film.getFilmAd(), v);
            }
        });

        // Turns the element's drawable name into a resource id. For example, "rosary" resolves to
        // the id of R.drawable.rosary. getIdentifier returns 0 when this package has no drawable
        // with that name. The list is read again here, giving the same element as film.
        holder.imageViewFilmResim.setImageResource(mContext.getResources().getIdentifier(fimlerDisaridanGelenList.get(position).getResim(),"drawable",mContext.getPackageName()));

    }

    @Override
    public int getItemCount() {

        return fimlerDisaridanGelenList.size();
    }

    /**
     * Looks up the card's child views once per inflated layout, so each bind only sets values on
     * cached references.
     */
    public class CardViewTasarimNesneleriniTutucu extends RecyclerView.ViewHolder{

        public TextView textViewFilmBaslik;
        public Button buttonSepeteEkle;
        public TextView textViewFilmFiyat;
        public ImageView imageViewFilmResim;
        public ImageView imageViewNoktaResim;
        public CardView satirCardView;

        /**
         * Every id must exist in card_view_beach_tasarimi. findViewById returns null for a missing
         * id, and onBindViewHolder would then throw when it uses that field.
         */
        public CardViewTasarimNesneleriniTutucu(@NonNull View itemView) {

            super(itemView);

            textViewFilmBaslik = itemView.findViewById(R.id.textViewFilmBaslik);
            imageViewFilmResim = itemView.findViewById(R.id.imageViewResim);
            imageViewNoktaResim = itemView.findViewById(R.id.imageViewNoktaResim);
            satirCardView = itemView.findViewById(R.id.satirCardViewFilm);


        }
    }

    /**
     * Walks an if/else chain comparing the title with one literal per church, and the first branch
     * that matches runs. A title that matches no literal starts nothing and shows nothing. Every
     * branch puts its address under "merkez", so the started activity must read that key. All
     * branches but one send a playlist address to Player.
     */
    void gonder(String filmAd,View view ){
        if(filmAd=="St. Patrick’s Church and St. Joseph’s Church"){
            // The view's context is the one it was inflated with, which is the RecyclerView's
            // context. In ChurchSayfa that is the activity, so startActivity needs no new-task
            // flag.
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://t4p7h5h4.stackpathcdn.com/CSTV-HTTP/stpatrickswicklow.stream/chunklist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="Redemptorists Clonard Monastery"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://t4p7h5h4.stackpathcdn.com/CSTV-HTTP/clonardptz.stream/chunklist.m3u8");
            view.getContext().startActivity(intent);
        }else if (filmAd=="Whitefriar Street Church"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://t4p7h5h4.stackpathcdn.com/CSTV-HTTP/whitefriarstreetchurch.stream/chunklist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="St Mary’s Church"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://t4p7h5h4.stackpathcdn.com/CSTV-HTTP/navan.stream/chunklist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="St John the Baptist's Catholic Church"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://b5h8w8u9.stackpathcdn.com/CSTV-HTTP/uddingston.stream/chunklist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="Abbeyfeale Church"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://t4p7h5h4.stackpathcdn.com/CSTV-HTTP/abbeyfealeparish.stream/chunklist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="St. Peter & Paul’s Roman Catholic Church"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://vse-as-all0.secdn.net/actonbv-live/play/acton3/playlist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="Mary's Parish Lucan"){
            // Only branch that targets webview, and it sends an embed page address instead of a
            // playlist.
            Intent intent = new Intent(view.getContext(), webview.class);
            intent.putExtra("merkez","https://v.angelcam.com/iframe?v=j3y7860vlm&autoplay=1");
            view.getContext().startActivity(intent);
        }else if(filmAd=="St. Edmund of Canterbury Church"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://b5h8w8u9.stackpathcdn.com/CSTV-HTTP/beckenham.stream/chunklist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="Lady of Lourdes Church-Birmingham"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://dlagxen2f371o.cloudfront.net/live/definst_c7e2b4400de6d6afa7dab43eb1db12e1ac6094cd_613.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="Holy Family Parish Church"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://dlagxen2f371o.cloudfront.net/live/definst_c6be8cb45ba9ea20c3be7297675904ef5d6a1547_424.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="St Andrew's Cathedral, Glasgow"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://dlagxen2f371o.cloudfront.net/live/definst_e3314b0d14a4e5c3818eb9d725cc03169f8c3a97_76.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="The Holy Rosary Church"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://actonbv-hls.secdn.net/actonbv-channel/play/greystones03/playlist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="Holy Family Church, Askea"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1046658292.rsc.cdn77.org/live/definst_d47935f3857a992c399ab5bd0f9e9a293f5bc9c7_513.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }else if(filmAd=="Clonard Monastery"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://t4p7h5h4.stackpathcdn.com/CSTV-HTTP/clonardptz.stream/chunklist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="Wicklow and St. Joseph’s Church, Rathnew"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://t4p7h5h4.stackpathcdn.com/CSTV-HTTP/stpatrickswicklow.stream/chunklist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St. Michael's Church, Blackrock"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://vse-as-all36.secdn.net/actonbv-live/play/acton4/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="Holy Cross Church, Bedford"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://d7x5qir1ay3j1.cloudfront.net/live/definst_2809da6276d59d8ab58ff1c9540eae8707a56a8f_990.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St. Joseph's Catholic Church, Buckinghamshire"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://dlagxen2f371o.cloudfront.net/live/definst_af89b46fe0d8fab60408c0240a3deb4755f63c87_604.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St Michael, Workington CA14 3EP"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://dlagxen2f371o.cloudfront.net/live/definst_5c649c63f72fde294545d51746642c4bf87fd266_238.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St. Mary's Church, Cleator"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://d7x5qir1ay3j1.cloudfront.net/live/definst_9872da8c441b67c31a4533124094400d9a5b3294_573.stream/chunklist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St Teresa's Church, Penwortham, Preston"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://dlagxen2f371o.cloudfront.net/live/definst_577696382a9979cb49703c46c267bbe64282bdde_215.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="Sacred Heart Catholic Church, Camberwell"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://d7x5qir1ay3j1.cloudfront.net/live/definst_6b86bba7ad18660e6246b993453775496abcc455_394.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St John the Evangelist, Banbury"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://d7x5qir1ay3j1.cloudfront.net/live/definst_54a05ee5b1c6ae1a54c6dfd24c3d58684f0510e4_206.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="Corpus Christi, Headington"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1837568918.rsc.cdn77.org/live/definst_1fa78ebd7f34445a914b4c06afc716e1d315115f_245.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="Sacred Heart Catholic Church, Oxfordshire"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1837568918.rsc.cdn77.org/live/definst_2a97be7201a16f474c26d564aaea23c67633fdba_410.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="Immaculate Conception, Bicester"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1046658292.rsc.cdn77.org/live/definst_e8896647923e089406131a3b96e45994de4a89c4_479.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St Mary's Catholic Church Croydon"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1837568918.rsc.cdn77.org/live/definst_8a29f90edc024bea91fdbfc989d7fdc3f7ab84a1_113.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="Holy Cross Roman Catholic Church, Carshalton"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1837568918.rsc.cdn77.org/live/definst_8714edd9ebc5e8ec689469ed5613b193d79154d5_188.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St Dominic's Catholic Church, Waddon, Croydon"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1046658292.rsc.cdn77.org/live/definst_f1169c32cc0372dd4ca33a9988a086b0818e0438_772.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="The Sacred Heart, Bulkington"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1046658292.rsc.cdn77.org/live/definst_2b2306f15f1c1acf02ea689f61fcba42d35c100b_232.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="The Sacred Heart, Bulkington"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1046658292.rsc.cdn77.org/live/definst_2b2306f15f1c1acf02ea689f61fcba42d35c100b_232.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St Joseph’s, Whitnash"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1046658292.rsc.cdn77.org/live/definst_1cedc5f602ebba93a49226089927b084555f6b39_417.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St Peter Apostle RC Church"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1837568918.rsc.cdn77.org/live/definst_e711bda5d2bcdd8b47483260db9ed0a7382bdd57_598.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="St Edward King & Confessor Church"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1837568918.rsc.cdn77.org/live/definst_0a56148bc387b3e1f9f1e19dd2a7faf474f73958_96.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="Sacred Heart & St Catherine of Alexandria"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://1046658292.rsc.cdn77.org/live/definst_cfd06e42fef4f01296ec41eaf9d260b4fbaf27b9_988.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }
        else if(filmAd=="Holy Family Church , Askea"){
            Intent intent = new Intent(view.getContext(), Player.class);
            intent.putExtra("merkez","https://t4p7h5h4.stackpathcdn.com/CSTV-HTTP/sacredheartcorka.stream/playlist.m3u8");
            view.getContext().startActivity(intent);
        }






    }
}
