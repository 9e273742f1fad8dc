/*
 * Builds the start screen: a two-column grid of four fixed Kameralar entries, each made from a
 * display label and a lowercase key, which KameralarAdapter_ receives together with this activity
 * as its context.
 */
package com.pellenix.england;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class AnaSayfa extends AppCompatActivity {
    private KameralarAdapter_ adapter;
    private ArrayList<Kameralar> kameraList;
    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, which otherwise finds no kameralarRV and
        // returns null, failing on the very next call.
        setContentView(R.layout.activity_kameralar_rv);
        this.rv = findViewById(R.id.kameralarRV);
        this.rv.setHasFixedSize(true);
        // With two spans, items fill two columns and scroll vertically.
        this.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        this.kameraList = new ArrayList<>();
        this.kameraList.add(new Kameralar("BEACH", "beach"));
        this.kameraList.add(new Kameralar("PORT", "port"));
        this.kameraList.add(new Kameralar("CITY", "city"));
        this.kameraList.add(new Kameralar("OTHER APPLICATION", "playstore"));
        this.adapter = new KameralarAdapter_(this, this.kameraList);
        this.rv.setAdapter(this.adapter);
    }
}
