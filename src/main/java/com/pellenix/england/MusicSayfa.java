/*
 * Shows the music station list. onCreate fills five Kameralar entries, each a title plus a
 * drawable name, and shows them in a two-column staggered grid through the Music adapter, reusing
 * the camera list's screen layout.
 */
package com.pellenix.england;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class MusicSayfa extends AppCompatActivity {



    private Music adapter;
    private RecyclerView rv;
    private ArrayList<Kameralar> kameraList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kameralar_rv);


        rv = findViewById(R.id.kameralarRV);
        rv.setHasFixedSize(true);

        StaggeredGridLayoutManager sGRVM = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(sGRVM);

        kameraList = new ArrayList<Kameralar>();

        // Titles must match Music.gonder's literals exactly, or the card does nothing when tapped.
        Kameralar k1= new Kameralar("Hits Radio 1 Live", "hitsradio");
        kameraList.add(k1);

        Kameralar k2= new Kameralar("The Good Life Radio", "good_life_radio");
        kameraList.add(k2);

        Kameralar k3= new Kameralar("Rainy Jazz", "bossa_nova_radio");
        kameraList.add(k3);

        Kameralar k4= new Kameralar("Dance Music Live Radio", "dans");
        kameraList.add(k4);

        Kameralar k5= new Kameralar("Pal Station Live Radio", "pal");
        kameraList.add(k5);


        // Attached after the list is filled, so no change notification is needed.
        adapter = new Music(MusicSayfa.this, kameraList);
        rv.setAdapter(adapter);

    }








}
