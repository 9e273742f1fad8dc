/*
 * Shows the harbour and coast camera screen by laying out a two-column grid and filling it through
 * the Port adapter with a fixed list of title and picture-name pairs. The titles are the keys
 * Port.gonder tests, and the picture names are resolved as drawables at bind time.
 */
package com.pellenix.england;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class PortSayfa extends AppCompatActivity {
    private RecyclerView rv;
    private Port adapter;
    private ArrayList<Kameralar> kameraList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kameralar_rv);

        rv=findViewById(R.id.kameralarRV);
        // Tells RecyclerView that adapter changes never resize the view itself, so it can skip a
        // full relayout when items change; the list here is not changed after creation.
        rv.setHasFixedSize(true);
        // Two columns scrolling vertically; cards of unequal height are packed without aligning
        // rows, each next item going to the shorter column.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        kameraList =new ArrayList<>();
        // List order is display order, starting at the top left; every title added here has a
        // branch in Port.gonder with the same text.
        kameraList.add(new Kameralar("Dorset,Poole-Harbour","pdorset"));
        kameraList.add(new Kameralar("Lymington Boat Marina","llymington"));
        kameraList.add(new Kameralar("Ilfracombe Harbour","ilfracombe"));
        kameraList.add(new Kameralar("Torquay Harbour","nbrixham"));
        kameraList.add(new Kameralar("Norfolk Broads","orfolk"));
        kameraList.add(new Kameralar("Barnes Brinkcraft Norfolk Broads","bnorfolk"));
        kameraList.add(new Kameralar("Portbyhan Hotel","ortbyhan"));
        kameraList.add(new Kameralar("Port of Wells Harbour","wellharbour"));
        kameraList.add(new Kameralar("Mullion","mullion"));
        kameraList.add(new Kameralar("Bridport Harbour","bridport"));
        kameraList.add(new Kameralar("Portsmouth Harbour","portsmouth"));
        kameraList.add(new Kameralar("The Hamble River","hamble"));
        kameraList.add(new Kameralar("Mevagissey Harbour","mevagissey"));
        kameraList.add(new Kameralar("Brixham Harbour","brixham"));
        kameraList.add(new Kameralar("Brixham Yacht Club","yacht"));
        kameraList.add(new Kameralar("Salcombe Yacht Club","salcombe"));
        kameraList.add(new Kameralar("Caernarfon Harbour","caernarfon"));
        kameraList.add(new Kameralar("Royal Welsh Yacht Club","welsh"));
        kameraList.add(new Kameralar("Holyhead, North Wales","holyhead"));
        kameraList.add(new Kameralar("Cardiff in Wales","cardiff"));
        kameraList.add(new Kameralar("Cemaes Bay, Anglesey","anglesey"));
        kameraList.add(new Kameralar("Porthcawl-Lifeboat","thcawl"));
        kameraList.add(new Kameralar("Marine RD, Morecambe","recambe"));
        // The activity itself is the context the adapter uses to look up drawables, so the adapter
        // keeps a reference to this activity.
        adapter=new Port(this, kameraList);
        rv.setAdapter(adapter);
    }
}
