/*
 * Shows the category screen: a two-column, vertically scrolling staggered grid backed by the Ski
 * adapter and eight fixed title and picture-name pairs. Each title here has a matching literal in
 * Ski.gonder, which opens the screen for that category.
 */
package com.pellenix.england;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class Skisayfa extends AppCompatActivity {
    private RecyclerView rv;
    private Ski adapter;
    private ArrayList<Kameralar> kameraList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kameralar_rv);

        rv=findViewById(R.id.kameralarRV);
        // A fixed size fits here because the list is built once in onCreate and is not changed
        // afterwards.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        kameraList =new ArrayList<>();
        // Display order follows this list, first item at the top left, and each title must match
        // its literal in Ski.gonder exactly.
        kameraList.add(new Kameralar("Bar and Cafe Live Camera","bar"));
        kameraList.add(new Kameralar("Holland Live Camera","holland"));
        kameraList.add(new Kameralar("Italy Live Camera","italy"));
        kameraList.add(new Kameralar("Portugal Live Camera","portugal"));
        kameraList.add(new Kameralar("Spain Live Camera","spain"));
        kameraList.add(new Kameralar("France Live Camera","france"));
        kameraList.add(new Kameralar("Live Beachs of America","america"));
        kameraList.add(new Kameralar("Ski Resorts Live Camera","ski"));
        adapter=new Ski(this, kameraList);
        rv.setAdapter(adapter);
    }
}
