/*
 * Screen that shows a fixed set of camera entries in a two-column staggered grid. onCreate
 * inflates the layout and configures the RecyclerView. It then builds an ArrayList of Kameralar
 * objects, each made from a display title and a short lowercase key, and hands that list to a City
 * adapter attached to the view. The list is rebuilt in code on every creation, so the order of the
 * add calls sets the order the adapter receives.
 */
package com.pellenix.england;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class Citysayfa extends AppCompatActivity {

    /**
     * Grid that displays the cards; it is looked up in onCreate after setContentView, so it is
     * null before then.
     */
    private RecyclerView rv;

    /**
     * Entries in the order they are added; filled once in onCreate, before the adapter is created.
     */
    private ArrayList<Kameralar> kameraList;

    /**
     * Receives this context and the list, and is set as the RecyclerView's adapter, so it is what
     * fills the grid.
     */
    private City adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, which otherwise finds no views and returns null.
        setContentView(R.layout.activity_kameralar_rv);

        rv = findViewById(R.id.kameralarRV);
        // Declares that item changes never resize the RecyclerView itself, so it can skip a full
        // relayout when its contents change.
        rv.setHasFixedSize(true);
        // Two columns scrolling vertically; the staggered layout lets cards of different heights
        // sit side by side without forcing aligned rows.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));

        kameraList = new ArrayList<>();

        // Each entry pairs a title with a key, here "Keswick to Skiddaw" with "keswick"; entries
        // are added one at a time, so the first added sits at position 0.
        Kameralar k1 = new Kameralar("Keswick to Skiddaw","keswick");
        kameraList.add(k1);

        Kameralar k2 = new Kameralar("Keswick on Derwentwater - Northern Lakes","erwentwater");
        kameraList.add(k2);

        Kameralar k3 = new Kameralar("The Minack Theatre","minack");
        kameraList.add(k3);

        Kameralar k4 = new Kameralar("Woodbury","oodbury");
        kameraList.add(k4);

        Kameralar k5 = new Kameralar("The Piazza In Portmeirion Village","portmeirion");
        kameraList.add(k5);

        Kameralar k6 = new Kameralar("Lanark Town","lamarktown");
        kameraList.add(k6);

        Kameralar k7 = new Kameralar("Acle Indoor Bowls Club","bowling");
        kameraList.add(k7);

        Kameralar k8 = new Kameralar("Linlithgow Union Canal","cinlithgow");
        kameraList.add(k8);

        Kameralar k9 = new Kameralar("Linlithgow Cross","cinlithgowki");
        kameraList.add(k9);

        Kameralar k10 = new Kameralar("Mini-Golf","mgolf");
        kameraList.add(k10);

        Kameralar k11 = new Kameralar("Upper Hulme","upperhulme");
        kameraList.add(k11);

        Kameralar k12 = new Kameralar("Riverside Entrance","iversideki");
        kameraList.add(k12);

        Kameralar k13 = new Kameralar("Riverside Touring Park Area","iverside");
        kameraList.add(k13);

        Kameralar k14 = new Kameralar("Whitby Abbey","abbeyki");
        kameraList.add(k14);

        Kameralar k15 = new Kameralar("London Bus Rides","busrides");
        kameraList.add(k15);

        Kameralar k16 = new Kameralar("Centre of Lerwick's","clerwick");
        kameraList.add(k16);

        Kameralar k17 = new Kameralar("Centre of Lerwick's 2","uphelly");
        kameraList.add(k17);

        Kameralar k18 = new Kameralar("Esplanade","splanade");
        kameraList.add(k18);

        // Titles may repeat a place, as with the later Blackpool entries; each add makes a
        // separate item, because the list keeps duplicates as distinct positions.
        Kameralar k19 = new Kameralar("Blackpool, Lancashire, England","ckpool");
        kameraList.add(k19);

        Kameralar k20 = new Kameralar("Whitstable","whitstable");
        kameraList.add(k20);

        Kameralar k21 = new Kameralar("Aberdunant - Snowdonia","sber");
        kameraList.add(k21);

        Kameralar k22 = new Kameralar("Sheen Tennis Club","shenten");
        kameraList.add(k22);

        Kameralar k23 = new Kameralar("Morecambe Bay","orecambe");
        kameraList.add(k23);

        Kameralar k24 = new Kameralar("Sheffield","heffield");
        kameraList.add(k24);

        Kameralar k25 = new Kameralar("Dover South East England","dsdover");
        kameraList.add(k25);

        Kameralar k26 = new Kameralar("Dunster","unster");
        kameraList.add(k26);

        Kameralar k27 = new Kameralar("Exmouth - United Kingdom","xmouthki");
        kameraList.add(k27);

        Kameralar k28 = new Kameralar("The Exmouth Seafront Strand","xmouth");
        kameraList.add(k28);

        // The variable names skip some numbers, here 29; only the sequence of add calls matters,
        // and the list ends with 55 entries in all.
        Kameralar k30 = new Kameralar("Glenridding - Lake Ullswater","llswater");
        kameraList.add(k30);

        Kameralar k31 = new Kameralar("Carbis Bay","xarbis");
        kameraList.add(k31);

        Kameralar k33 = new Kameralar("South Moreton Boxing Club","boxclup");
        kameraList.add(k33);

        Kameralar k34 = new Kameralar("Lindisfarne Castle","casindisfarne");
        kameraList.add(k34);

        Kameralar k35 = new Kameralar("Hawes Market Place","hawesmarket");
        kameraList.add(k35);

        Kameralar k36 = new Kameralar("Aberdunant Holiday Park","rdunant");
        kameraList.add(k36);

        Kameralar k37 = new Kameralar("Thirsk - Market Square","thirsk");
        kameraList.add(k37);

        Kameralar k38 = new Kameralar("Cromer Pier In East Anglia","nglia");
        kameraList.add(k38);

        Kameralar k39 = new Kameralar("Watchet Harbour","atchet");
        kameraList.add(k39);

        Kameralar k40 = new Kameralar("Cinderford Town Centre","cinderfordki");
        kameraList.add(k40);

        Kameralar k41 = new Kameralar("Blackpool Tower","blackpool");
        kameraList.add(k41);

        Kameralar k42 = new Kameralar("Viva Blackpool","vivalackpool");
        kameraList.add(k42);

        Kameralar k43 = new Kameralar("Leicester","leicester");
        kameraList.add(k43);

        Kameralar k45 = new Kameralar("Keswick","keswickiki");
        kameraList.add(k45);

        Kameralar k46 = new Kameralar("Cardiff","ccardiff");
        kameraList.add(k46);

        Kameralar k47 = new Kameralar("South Street in Farnham","farnham");
        kameraList.add(k47);

        Kameralar k48 = new Kameralar("Abbey Road","abbey");
        kameraList.add(k48);

        Kameralar k49 = new Kameralar("Towards the Bypass in Farnham","farnhamiki");
        kameraList.add(k49);

        Kameralar k50 = new Kameralar("York Railway Station","bwlch");
        kameraList.add(k50);

        Kameralar k51 = new Kameralar("Dawlish Warren Railroad","hharbour");
        kameraList.add(k51);

        Kameralar k52 = new Kameralar("Crewe Railway Station","blenheim");
        kameraList.add(k52);

        Kameralar k53 = new Kameralar("Ffestiniog & Welsh Railway","infford");
        kameraList.add(k53);

        Kameralar k54 = new Kameralar("Broad Street, Oxford","oxford");
        kameraList.add(k54);

        Kameralar k55 = new Kameralar("Oxford Internet Institute","oxfordiki");
        kameraList.add(k55);

        Kameralar k56 = new Kameralar("Arnside in Cumbria","cumbria");
        kameraList.add(k56);

        Kameralar k57 = new Kameralar("Southport Pier","southport");
        kameraList.add(k57);

        Kameralar k58 = new Kameralar("Pitlochry Atholl Road","itlochry");
        kameraList.add(k58);


        // Created only after all 55 adds, so the adapter starts with the complete list.
        adapter = new City(this,kameraList);

        // Attaching the adapter last is what populates the grid; before this the RecyclerView has
        // nothing to lay out.
        rv.setAdapter(adapter);

    }
}
