/*
 * Shows the ski-center camera list. onCreate builds the Kameralar entries in display order, each
 * from a title and a drawable name, lays them out in a two-column vertical staggered grid and
 * hands them to the Kayak adapter. The titles double as routing keys, since Kayak's gonder matches
 * them against its own literals to choose what a tap opens.
 */
package com.pellenix.england;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class KayakSayfa extends AppCompatActivity {



    private Kayak adapter;
    private RecyclerView rv;
    private ArrayList<Kameralar> kameraList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kameralar_rv);


        rv = findViewById(R.id.kameralarRV);
        // Card content never changes the RecyclerView's own size, so adapter updates need not
        // re-measure the whole list.
        rv.setHasFixedSize(true);

        // Two vertical columns, filled in list order, so k1 and k2 start the two columns.
        StaggeredGridLayoutManager sGRVM = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(sGRVM);

        kameraList = new ArrayList<Kameralar>();

        Kameralar k1= new Kameralar("Pertoli Ski Center","prtoll");
        kameraList.add(k1);

        Kameralar k2= new Kameralar("Varos Kaimaktsalan Ski Center", "maktsalan");
        kameraList.add(k2);

        Kameralar k3= new Kameralar("Pigadia", "fterolaka");
        kameraList.add(k3);

        Kameralar k4= new Kameralar("Arachova", "arahov");
        kameraList.add(k4);

        Kameralar k5= new Kameralar("Elatochori Chalet", "atochori");
        kameraList.add(k5);

        Kameralar k3a= new Kameralar("Kaimaktsalan 2130m", "aimaktsalan");
        kameraList.add(k3a);

        Kameralar k3b= new Kameralar("Mainalo", "ainalo");
        kameraList.add(k3b);

        Kameralar k3c= new Kameralar("Parnassos Fterolaka 1850m", "terolaka");
        kameraList.add(k3c);

        Kameralar k3d= new Kameralar("Parnassos Cellars 1950m", "cellars");
        kameraList.add(k3d);

        Kameralar k3e= new Kameralar("Pisoderi Chalet","isoderi");
        kameraList.add(k3e);

        Kameralar k3f= new Kameralar("Vasilitsa Elimia 1800m","silitsa");
        kameraList.add(k3f);

        Kameralar k3g= new Kameralar("Vasilitsa Filippos 1648m","filippos");
        kameraList.add(k3g);

        Kameralar k3h= new Kameralar("Ziria 1550m","zziria");
        kameraList.add(k3h);

        Kameralar k3i= new Kameralar("Pertouli Ski Center","pertouliki");
        kameraList.add(k3i);

        Kameralar k3j= new Kameralar("Selitsa of Platitsa","selitsa");
        kameraList.add(k3j);

        // Same title as k3i, so gonder sends both cards to the same branch; only their images
        // differ.
        Kameralar k3k= new Kameralar("Pertouli Ski Center","pertoulii");
        kameraList.add(k3k);

        Kameralar k3l= new Kameralar("Pertouli Ski Center 2","pertouliki");
        kameraList.add(k3l);

        Kameralar k3m= new Kameralar("Anilio","anilo");
        kameraList.add(k3m);

        Kameralar k3n= new Kameralar("Anilio Peak","anilop");
        kameraList.add(k3n);

        Kameralar k3o= new Kameralar("Elatochori","olatochori");
        kameraList.add(k3o);

        Kameralar k3p= new Kameralar("Karpenisi Takis Flegkas","thflegkas");
        kameraList.add(k3p);

        Kameralar k3r= new Kameralar("Kalavrita","lalavrita");
        kameraList.add(k3r);

        Kameralar k3s= new Kameralar("Parnassos Cellars","carnassos");
        kameraList.add(k3s);

        Kameralar k3t= new Kameralar("Tympanos Argithea","rgithea");
        kameraList.add(k3t);


        // The list is complete before the adapter is attached, so no change notification is
        // needed.
        adapter = new Kayak(KayakSayfa.this, kameraList);
        rv.setAdapter(adapter);

    }








}
