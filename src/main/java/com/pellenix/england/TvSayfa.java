/*
 * Shows the channel grid: the activity inflates a layout holding a RecyclerView, arranges it in
 * two staggered vertical columns, builds a list of Kameralar entries that each pair a title with a
 * drawable name, and hands that list to the Tv adapter, whose taps dispatch on those same titles.
 */
package com.pellenix.england;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class TvSayfa extends AppCompatActivity {

    private RecyclerView rv;
    private ArrayList<Kameralar> kameraList;
    private Tv adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kameralar_rv);
        rv = findViewById(R.id.kameralarRV);
        // The RecyclerView's own size does not change when items change, so it can skip a full
        // layout pass on item updates.
        rv.setHasFixedSize(true);
        // Two spans, so entries fill left and right columns, and cards of differing heights pack
        // without aligning rows.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        kameraList = new ArrayList<>();

        // Add order is display order; each first argument must equal a title tested in Tv.gonder
        // to open anything, and each second must name a drawable or the card shows no image.
        kameraList.add(new Kameralar("4E TV","e_tv"));
        kameraList.add(new Kameralar("Acheloos TV","axeloos_tv"));
        kameraList.add(new Kameralar("Corfu TV","corfu_tv"));
        kameraList.add(new Kameralar("Ionian TV","ionian_tv"));
        kameraList.add(new Kameralar("Mega Tv","mega_tv"));
        kameraList.add(new Kameralar("Kontra Channel","kontra_tv"));
        kameraList.add(new Kameralar("Kriti TV","ktiti_tv"));
        kameraList.add(new Kameralar("Neo Epsilon","neo_epsilon_tv"));
        kameraList.add(new Kameralar("Syros TV 1","syros_tv"));
        kameraList.add(new Kameralar("Vouli Tileorasi","vouli_tileorasi"));
        kameraList.add(new Kameralar("Alpha TV","alpha_tv"));
        kameraList.add(new Kameralar("Blue Sky TV","bluesky_tv"));
        kameraList.add(new Kameralar("Zougla TV","zougla_tv"));
        kameraList.add(new Kameralar("Samiaki TV","samiaki_tv"));
        kameraList.add(new Kameralar("Crete TV","crete_tv"));
        kameraList.add(new Kameralar("\u0395\u03a1\u03a4 NEWS TV","eptbir_tv"));
        kameraList.add(new Kameralar("Alert TV","alert_tv"));
        kameraList.add(new Kameralar("Star TV","star_tv"));
        kameraList.add(new Kameralar("NEA TV","nea_tv"));

        // The list is handed over by reference, so any later change to kameraList needs a notify
        // call on the adapter to appear on screen.
        adapter = new Tv(TvSayfa.this, kameraList);
        rv.setAdapter(adapter);

    }
}
