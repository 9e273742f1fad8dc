package com.pellenix.england;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

/**
 * Start screen listing four categories in a two-column grid; each entry pairs a label with a
 * separate lowercase key string.
 */
public class AnaSayfa extends AppCompatActivity {
    private KameralarAdapter_ adapter;
    private ArrayList<Kameralar> kameraList;
    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kameralar_rv);
        RecyclerView recyclerView = findViewById(R.id.kameralarRV);
        this.rv = recyclerView;
        recyclerView.setHasFixedSize(true);
        // With two spans, items fill two columns and scroll vertically.
        this.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        ArrayList<Kameralar> arrayList = new ArrayList<>();
        this.kameraList = arrayList;
        arrayList.add(new Kameralar("BEACH", "beach"));
        this.kameraList.add(new Kameralar("PORT", "port"));
        this.kameraList.add(new Kameralar("CITY", "city"));
        this.kameraList.add(new Kameralar("OTHER APPLICATION", "playstore"));
        KameralarAdapter_ kameralarAdapter_ = new KameralarAdapter_(this, this.kameraList);
        this.adapter = kameralarAdapter_;
        this.rv.setAdapter(kameralarAdapter_);
    }
}
