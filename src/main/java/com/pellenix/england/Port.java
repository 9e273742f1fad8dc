/*
 * Supplies rows of a camera list to a RecyclerView and turns a tap on a row into the start of a
 * viewing screen. onCreateViewHolder inflates one card layout into the inner holder, which looks
 * up its child views once. onBindViewHolder fills the title and the drawable picture from the item
 * at that position and attaches a click listener. The listener hands the title to gonder, which
 * tests it against a chain of fixed titles and starts the screen paired with the first match,
 * passing an address under the extra key "merkez". The list and context set in the constructor are
 * read by every later call.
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

public class Port extends RecyclerView.Adapter<Port.CardViewTasarimNesneleriniTutucu> {
    /**
     * Read only during binding, where its resources and package name turn a drawable name into a
     * resource id.
     */
    private Context mContext;
    /**
     * Holds the very list the caller passed in, not a copy, so getItemCount and binding always
     * read the caller's current contents; later changes to that list appear only after the adapter
     * is notified.
     */
    private List<Kameralar> fimlerDisaridanGelenList;
    /**
     * Takes an ArrayList although the field is typed as List; nothing is checked, so a null list
     * fails at the first getItemCount call.
     */
    public Port(Context mContext, ArrayList<Kameralar> kameraList){
        this.mContext=mContext;
        this.fimlerDisaridanGelenList = kameraList;
    }

    @NonNull
    @Override
    public CardViewTasarimNesneleriniTutucu onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the parent's context lets the card pick up the parent's theme;
        // attachToRoot is false because RecyclerView adds the row view itself when it lays out the
        // holder.
        LayoutInflater li=LayoutInflater.from(parent.getContext());
        View satirGorunum=li.inflate(R.layout.card_view_port_tasarimi,parent,false);
        // The holder is a non-static inner class, so this call ties it to this adapter instance.
        return  new CardViewTasarimNesneleriniTutucu(satirGorunum);
    }

    @Override
    public void onBindViewHolder(Port.CardViewTasarimNesneleriniTutucu holder, int position) {
        // Final because the anonymous listener below captures it; each bind builds a new listener
        // bound to the item now at this position.
        final Kameralar film=fimlerDisaridanGelenList.get(position);
        holder.textViewFilmBaslik.setText(film.getFilmAd());
        // A recycled holder gets a fresh listener on every bind, replacing the one from its
        // previous item, so a tap always reaches the title currently shown; the whole card is the
        // tap target, not only the text or picture.
        holder.satirCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The tapped view is passed along because gonder takes its context from it to start
               // the next activity.
               gonder(film.getFilmAd(),v);

            }
        });


        // The picture is stored as a drawable name and turned into an id at each bind: for the
        // first entry in PortSayfa, "pdorset" becomes the id of R.drawable.pdorset. getIdentifier
        // returns 0 when no drawable of that name exists in this package, so the name must match a
        // drawable resource exactly.
        holder.imageViewFilmResim.setImageResource(mContext.getResources().getIdentifier(fimlerDisaridanGelenList.get(position).getResim(),"drawable",mContext.getPackageName()));
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size; an empty list shows an empty grid and
        // onBindViewHolder is never called.
        return fimlerDisaridanGelenList.size();
    }

    // Opens the player screen and stream address that belong to the tapped camera title
    void gonder(String filmAd,View v){
        // The title is tested with == against each literal from top to bottom, and only the first
        // true test runs; a title that passes none starts nothing and gives no feedback. Each
        // branch builds an explicit Intent from the tapped view's context, stores one address
        // under "merkez" and starts it. Adding a camera therefore means adding both a list entry
        // in PortSayfa and a branch here whose literal is written exactly the same, commas and
        // spaces included, as in "Holyhead, North Wales".
        if (filmAd=="Portsmouth Harbour"){
            // Branches differ only in the target screen and the address: this one sends a channel
            // streams page to m3u8_watch, as the Porthcawl and ferry branches do, while most
            // others send an .m3u8 playlist to Player or YPlayer.
            Intent intent = new Intent(v.getContext(), m3u8_watch.class);
            intent.putExtra("merkez","https://www.youtube.com/@NMRNPortsmouth/streams");
            v.getContext().startActivity(intent);

          }else  if (filmAd=="The Hamble River"){
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/warsash.m3u8");
            v.getContext().startActivity(intent);
          }else  if (filmAd=="St. Ives 1"){
            // YPlayer receives the same kind of .m3u8 address as Player; which of the two a title
            // uses is fixed per branch, so moving a camera between them means changing the class
            // named here.
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/stives1.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Porthleven Harbour"){
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/porthleven.m3u8");
            v.getContext().startActivity(intent);
          }else  if (filmAd=="Penzance Bay"){
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/pzsc1cam1080.m3u8");
            v.getContext().startActivity(intent);
          }else  if (filmAd=="St Mawes Harbour"){
            Intent intent = new Intent(v.getContext(), YPlayer.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/cornwallferries2.m3u8");
            v.getContext().startActivity(intent);
          }else  if (filmAd=="Brixham Harbour"){

            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://www.camsecure.co/HLS/brixhamharbour.m3u8");
            v.getContext().startActivity(intent);
           }else  if (filmAd=="Brixham Yacht Club"){

            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/brixyacht.m3u8");
            v.getContext().startActivity(intent);
          }else  if (filmAd=="Salcombe Yacht Club"){

            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/salcombeyc.m3u8");
            v.getContext().startActivity(intent);
          }else  if (filmAd=="Tewkesbury Sailing"){

            // webview receives a page address ending in .html rather than a playlist; the
            // player-page and embed addresses further down, such as Mullion's, go to webview as
            // well.
            Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez","https://camsecure.co/httpswebcam/camsecure/tewks1.html");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Caernarfon Harbour"){

            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/caern3.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Royal Welsh Yacht Club"){
           Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/rwyacht.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Holyhead, North Wales"){
           Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/hollyhead.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Cardiff in Wales"){
           Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/cyc.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Cemaes Bay, Anglesey"){
           Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://camsecure.co/HLS/cem2.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Padstow Inner Harbour"){
           Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://ngx.cr6.streamzilla.xlcdn.com/session/876aeb7bb0931826a5529705f0c26fd4/sz/streamdays/wowza4/live/padstow-direct/chunklist.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Brightlingsea Sailing Club"){
             Intent intent = new Intent(v.getContext(), Player.class);
             intent.putExtra("merkez","http://camsecure.uk/HLS/brightlingsea.m3u8");
             v.getContext().startActivity(intent);
          }else  if (filmAd=="Mullion"){
             Intent intent = new Intent(v.getContext(), webview.class);
             intent.putExtra("merkez","https://streamcaster.io/embed/1890A8CF-FDBF-4247-9A5C-BD04D0884D2A.html");
             v.getContext().startActivity(intent);
         }else  if (filmAd=="Bridport Harbour"){
             // m3u8_watch_embed is used by this branch alone and receives a web page address, not
             // a playlist.
             Intent intent = new Intent(v.getContext(), m3u8_watch_embed.class);
             intent.putExtra("merkez","https://wdlh.co.uk/dorset-webcams/west-bay/");
             v.getContext().startActivity(intent);
         }else  if (filmAd=="Porthcawl-Lifeboat"){

             Intent intent = new Intent(v.getContext(), m3u8_watch.class);
             intent.putExtra("merkez","https://www.youtube.com/@pc1limited651/streams");
             v.getContext().startActivity(intent);
         }else  if (filmAd==""){

             Intent intent = new Intent(v.getContext(), webview.class);
             intent.putExtra("merkez","");
             v.getContext().startActivity(intent);
          }else  if (filmAd=="Watchet Harbour Marina"){
             Intent intent = new Intent(v.getContext(), Player.class);
             intent.putExtra("merkez","https://camsecure.uk/HLS/watchet1.m3u8");
             v.getContext().startActivity(intent);
         }else  if (filmAd=="Marine RD, Morecambe"){
           Intent intent = new Intent(v.getContext(), webview.class);
             intent.putExtra("merkez","https://g0.ipcamlive.com/player/player.php?alias=marineroad&autoplay=1");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Ferry Cam - Southampton to Cowes Isle"){
           Intent intent = new Intent(v.getContext(), m3u8_watch.class);
             intent.putExtra("merkez","https://www.youtube.com/@liveguro/streams");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Southampton Port Ships, Cruise Ships, Ferries"){
           Intent intent = new Intent(v.getContext(), webview.class);
             intent.putExtra("merkez","https://www.youtube.com/embed/6j7QotAY7rk");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Southampton Port Ships, Traffic Jams and Queues"){

           Intent intent = new Intent(v.getContext(), webview.class);
             intent.putExtra("merkez","https://www.youtube.com/embed/R6GC77eGLjA");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Quayside Whitby"){

           Intent intent = new Intent(v.getContext(), Player.class);
             intent.putExtra("merkez","https://ngx.cr1.streamzilla.xlcdn.com/session/73448c93e7b1312a78551fd9aa38ed51/sz/streamdays/wowza4/live/quayside-whitby/playlist.m3u8");
            v.getContext().startActivity(intent);
        }else  if (filmAd==""){

          Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","");
           v.getContext().startActivity(intent);
         }else  if (filmAd=="Portbyhan Hotel"){
           Intent intent = new Intent(v.getContext(), webview.class);
             intent.putExtra("merkez","https://g0.ipcamlive.com/player/player.php?alias=5811f1255240d");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Port of Wells Harbour"){
           Intent intent = new Intent(v.getContext(), webview.class);
             intent.putExtra("merkez","https://g0.ipcamlive.com/player/player.php?alias=5f2401048a93e&autoplay=1");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Barnes Brinkcraft Norfolk Broads"){
           Intent intent = new Intent(v.getContext(), webview.class);
             intent.putExtra("merkez","https://ipcamlive.com/player/player.php?alias=571908f191d12&autoplay=1");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Norfolk Broads"){
            Intent intent = new Intent(v.getContext(), Player.class);
            intent.putExtra("merkez","https://ngx.cr1.streamzilla.xlcdn.com/session/78446ddae612c8840b98074fc29cb371/sz/streamdays/wowza4/live/herbertwoods-towercam/chunklist.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Torquay Harbour"){
           Intent intent = new Intent(v.getContext(), Player.class);
             intent.putExtra("merkez","https://camsecure.co/HLS/boatq1.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Ilfracombe Harbour"){
           Intent intent = new Intent(v.getContext(), Player.class);
             intent.putExtra("merkez","https://camsecure.co/HLS/ilfracombe1camz.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Lymington Boat Marina"){
          Intent intent = new Intent(v.getContext(), webview.class);
            intent.putExtra("merkez","https://g0.ipcamlive.com/player/player.php?alias=layhfuel&timelapseplayerenabled=0&skin=white&autoplay=1");
           v.getContext().startActivity(intent);
         }else  if (filmAd=="Mevagissey Harbour"){
           Intent intent = new Intent(v.getContext(), webview.class);
             intent.putExtra("merkez","https://streamcaster.io/embed/DF81E8AA-4179-48F7-957F-4F4795628BC8.html");
            v.getContext().startActivity(intent);
         }else  if (filmAd=="Dorset,Poole-Harbour"){
           // This literal has no space after the comma, matching the entry in PortSayfa; a space
           // added on only one side would leave that card doing nothing when tapped.
           Intent intent = new Intent(v.getContext(), Player.class);
             intent.putExtra("merkez","https://edge04.hdontap.com/ingest03-hd3/harbourheightshotel_fjbhotels.stream/playlist.m3u8");
            v.getContext().startActivity(intent);
         }else  if (filmAd==""){
           Intent intent = new Intent(v.getContext(), Player.class);
             intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else  if (filmAd==""){
            Intent intent = new Intent(v.getContext(), Player.class);
              intent.putExtra("merkez","");
             v.getContext().startActivity(intent);
         }else  if (filmAd==""){
            Intent intent = new Intent(v.getContext(), Player.class);
              intent.putExtra("merkez","");
             v.getContext().startActivity(intent);
         }else  if (filmAd==""){
           Intent intent = new Intent(v.getContext(), Player.class);
             intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else  if (filmAd==""){
           Intent intent = new Intent(v.getContext(), Player.class);
             intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }else  if (filmAd==""){
           Intent intent = new Intent(v.getContext(), Player.class);
             intent.putExtra("merkez","");
            v.getContext().startActivity(intent);
         }
    }

    /**
     * Caches the card's child views so binding does not search the view tree each time; as a
     * non-static inner class, each holder keeps a reference to the adapter that made it.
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
            // The ids come from card_view_port_tasarimi; findViewById returns null for an id
            // missing from that layout, and binding would then throw on the title, picture or
            // card.
            textViewFilmBaslik=(TextView) view.findViewById(R.id.textViewFilmBaslik);
            imageViewFilmResim=(ImageView) view.findViewById(R.id.imageViewResim);
            imageViewNoktaResim=(ImageView) view.findViewById(R.id.imageViewNoktaResim);
            // This card is the view that receives the click listener in onBindViewHolder.
            satirCardView=(CardView) view.findViewById(R.id.satirCardViewFilm);

        }
    }
}
