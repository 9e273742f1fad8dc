/*
 * Builds a fixed set of church entries when the screen is created and shows them through the
 * Church adapter in a two-column grid. Each entry pairs a title with a drawable name. The title
 * must spell exactly a literal in Church.gonder for a tap to open anything. Taps are handled
 * entirely inside the adapter.
 */
package com.pellenix.england;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class ChurchSayfa extends AppCompatActivity {

    private RecyclerView rv;
    private Church adapter;
    private ArrayList<Kameralar> kameraList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kameralar_rv);

        rv = findViewById(R.id.kameralarRV);
        // Promises that adapter content changes never resize the RecyclerView, so it can skip
        // relayout of itself on item updates.
        rv.setHasFixedSize(true);
        // Two columns scrolling vertically. Staggered layout lets each card keep its own height
        // instead of aligning rows.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));


        //LIST
        kameraList = new ArrayList<>();
        // The first argument is the shown title that gonder matches on. The second is the drawable
        // name looked up at bind time. Insertion order is display order, so this entry is position
        // 0.
        kameraList.add(new Kameralar("St. Patrick’s Church and St. Joseph’s Church", "atrick"));
        kameraList.add(new Kameralar("Redemptorists Clonard Monastery","edemptorists"));
        kameraList.add(new Kameralar("Whitefriar Street Church","hitefriar"));
        kameraList.add(new Kameralar("St Mary’s Church","ary"));
        kameraList.add(new Kameralar("St John the Baptist's Catholic Church","aptist"));
        kameraList.add(new Kameralar("Abbeyfeale Church","bbeyfeale"));
        kameraList.add(new Kameralar("St. Peter & Paul’s Roman Catholic Church","oman"));
        kameraList.add(new Kameralar("Mary's Parish Lucan","arish"));
        kameraList.add(new Kameralar("St. Edmund of Canterbury Church","anterbury"));
        kameraList.add(new Kameralar("Lady of Lourdes Church-Birmingham","birmingham"));
        kameraList.add(new Kameralar("Holy Family Parish Church","amily"));
        kameraList.add(new Kameralar("Holy Family Church , Askea","aaskea"));
        kameraList.add(new Kameralar("St Andrew's Cathedral, Glasgow","lasgow"));
        kameraList.add(new Kameralar("The Holy Rosary Church","rosary"));
        kameraList.add(new Kameralar("Clonard Monastery","lonard"));
        kameraList.add(new Kameralar("Wicklow and St. Joseph’s Church, Rathnew","joseph"));
        kameraList.add(new Kameralar("St. Michael's Church, Blackrock","ackrock"));
        kameraList.add(new Kameralar("Holy Cross Church, Bedford","oly"));
        kameraList.add(new Kameralar("St. Joseph's Catholic Church, Buckinghamshire","uckinghamshire"));
        kameraList.add(new Kameralar("St Michael, Workington CA14 3EP","orkington"));
        kameraList.add(new Kameralar("St. Mary's Church, Cleator","mary"));
        kameraList.add(new Kameralar("St Teresa's Church, Penwortham, Preston","enwortham"));
        kameraList.add(new Kameralar("Sacred Heart Catholic Church, Camberwell","amberwell"));
        kameraList.add(new Kameralar("St John the Evangelist, Banbury","anbury"));
        kameraList.add(new Kameralar("Corpus Christi, Headington","eadington"));
        kameraList.add(new Kameralar("Sacred Heart Catholic Church, Oxfordshire","acred"));
        kameraList.add(new Kameralar("Immaculate Conception, Bicester","mmaculate"));
        kameraList.add(new Kameralar("St Mary's Catholic Church Croydon","roydon"));
        kameraList.add(new Kameralar("Holy Cross Roman Catholic Church, Carshalton","rshalton"));
        kameraList.add(new Kameralar("St Dominic's Catholic Church, Waddon, Croydon","minic"));
        kameraList.add(new Kameralar("The Sacred Heart, Bulkington","ulkington"));
        kameraList.add(new Kameralar("St Joseph’s, Whitnash","hitnash"));
        kameraList.add(new Kameralar("St Peter Apostle RC Church","ostle"));
        kameraList.add(new Kameralar("St Edward King & Confessor Church","onfessor"));
        kameraList.add(new Kameralar("Sacred Heart & St Catherine of Alexandria","lexandria"));


        // The adapter keeps this list itself and uses the activity as its context for drawable
        // lookups.
        adapter =new Church(this,kameraList);

        // Attaching the adapter after the layout manager is set lets the first layout pass place
        // the cards.
        rv.setAdapter(adapter);

    }
}
