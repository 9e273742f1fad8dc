/*
 * Shows the beach camera screen by reusing the start screen's layout and grid, then filling it
 * with a hard-coded list of 94 Kameralar entries that the Beach adapter receives with this
 * activity as context. Each entry pairs a readable label with a short key string; nothing here
 * reads the keys, so their meaning lies with Kameralar and Beach. The whole list is rebuilt in
 * onCreate, so each creation of the activity starts from the same fixed contents.
 */
package com.pellenix.england;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public class BeachSayfa extends AppCompatActivity {
    /**
     * Kept as a field, like rv and kameraList, so the adapter built from kameraList stays
     * reachable from the activity.
     */
    private Beach adapter;
    private ArrayList<Kameralar> kameraList;
    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout and view id as AnaSayfa, so any change to activity_kameralar_rv affects both
        // screens.
        setContentView(R.layout.activity_kameralar_rv);
        this.rv = findViewById(R.id.kameralarRV);
        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's contents do not
        // alter its own size, letting it skip resizing itself when items change.
        this.rv.setHasFixedSize(true);
        // Two spans give two vertically scrolling columns, the same grid as the start screen.
        this.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A new list is allocated on every onCreate, so entries never accumulate across
        // recreations such as a rotation.
        this.kameraList = new ArrayList<>();
        // Keys are written by hand per entry and are not computed from labels: "Weymouth Beach"
        // uses "wweymouth" while "Weymouth Beach 2" appends "ki" to it, so renaming a label never
        // changes its key and each new entry needs its own key typed in.
        this.kameraList.add(new Kameralar("Weymouth Beach", "wweymouth"));
        this.kameraList.add(new Kameralar("The Preston Beach", "prestonn"));
        this.kameraList.add(new Kameralar("Weymouth Beach 2", "wweymouthki"));
        this.kameraList.add(new Kameralar("Cromer Pier", "cromer"));
        this.kameraList.add(new Kameralar("British Virgin Islands", "virginisland"));
        this.kameraList.add(new Kameralar("Tortola, Cane Garden Bay", "tortola"));
        this.kameraList.add(new Kameralar("Higher Town", "htown"));
        this.kameraList.add(new Kameralar("Fraggle Rock", "fragle"));
        this.kameraList.add(new Kameralar("Clevedon Marine Lake", "levedonlake"));
        this.kameraList.add(new Kameralar("Tresco", "resco"));
        this.kameraList.add(new Kameralar("New Grimsby", "entnor"));
        this.kameraList.add(new Kameralar("Morecambe", "orecambe"));
        this.kameraList.add(new Kameralar("The Cornish Rebellion", "ebellion"));
        this.kameraList.add(new Kameralar("Walcott Norfolk", "orfolkki"));
        this.kameraList.add(new Kameralar("Clarence House Hotel", "larence"));
        this.kameraList.add(new Kameralar("Tenby Harbour Park Hotel", "teny"));
        this.kameraList.add(new Kameralar("Porthleven Harbour", "rthleven"));
        this.kameraList.add(new Kameralar("Crantock Beach", "rantock"));
        this.kameraList.add(new Kameralar("Panorama Guest House, Jersey", "pgjersey"));
        this.kameraList.add(new Kameralar("Hayle Beach", "haylebeach"));
        // The list mixes cameras outside Britain, such as this Caribbean one, in among UK beaches,
        // so the order carries no grouping by region.
        this.kameraList.add(new Kameralar("Seven Mile Beach on Grand Cayman", "caymenada"));
        this.kameraList.add(new Kameralar("Whitby Harbour 1", "whitby"));
        this.kameraList.add(new Kameralar("Whitby Harbour 2", "whitbyki"));
        this.kameraList.add(new Kameralar("Whitby Harbour 3", "whitbyuc"));
        this.kameraList.add(new Kameralar("Whitby Harbour 4", "whitbydort"));
        this.kameraList.add(new Kameralar("Rock Beach, Cornwall", "rcornwall"));
        this.kameraList.add(new Kameralar("Brighton Beach", "bbrighton"));
        this.kameraList.add(new Kameralar("Sheringham", "sheringham"));
        this.kameraList.add(new Kameralar("Dawlish Coast", "ddawlish"));
        this.kameraList.add(new Kameralar("Torquay Sea", "torquay"));
        this.kameraList.add(new Kameralar("Penzance Promenade", "ffomenade"));
        this.kameraList.add(new Kameralar("Hunstanton North Prom", "unstanton"));
        this.kameraList.add(new Kameralar("Sidmouth - The Esplanade", "sidmouth"));
        this.kameraList.add(new Kameralar("Bracklesham", "bracklesham"));
        this.kameraList.add(new Kameralar("Rest Bay Beach", "restbyb"));
        this.kameraList.add(new Kameralar("Llangrannog Beach", "angrannog"));
        this.kameraList.add(new Kameralar("Felixstowe Beach", "elixstowe"));
        this.kameraList.add(new Kameralar("Brightlingsea Sailing Club", "rightlingsea"));
        this.kameraList.add(new Kameralar("Exmouth Coast Watch", "ast"));
        this.kameraList.add(new Kameralar("Brixham Breakwater", "reakwater"));
        this.kameraList.add(new Kameralar("The Exmouth Seafront Beach", "eafront"));
        this.kameraList.add(new Kameralar("St. Ives Harbour Beach", "rbourbeach"));
        this.kameraList.add(new Kameralar("Weymouth Pavilion", "avilion"));
        this.kameraList.add(new Kameralar("Weymouth Esplanade", "avilionki"));
        this.kameraList.add(new Kameralar("Sandbanks Beach", "andbanks"));
        this.kameraList.add(new Kameralar("Bude Crooklets Beach", "crooklets"));
        this.kameraList.add(new Kameralar("Bude Crooklets Beach 2", "crookletsiki"));
        // This label holds a typographic apostrophe rather than an ASCII one, so any code
        // comparing labels must match that exact character.
        this.kameraList.add(new Kameralar("St Michael’s Mount", "michael"));
        this.kameraList.add(new Kameralar("Porthcawl Beach", "orthcawlki"));
        this.kameraList.add(new Kameralar("Porthcawl - Coney Beach", "orthcawl"));
        this.kameraList.add(new Kameralar("Polzeath Beach", "polzeath"));
        this.kameraList.add(new Kameralar("Carbisbay Hotel", "arbisbay"));
        this.kameraList.add(new Kameralar("Padstow Harbour Live Rock", "liverock"));
        // A second Crantock Beach camera, key "crantock"; the earlier entry uses "rantock".
        this.kameraList.add(new Kameralar("Crantock Beach 2", "crantock"));
        this.kameraList.add(new Kameralar("Cobb in Lyme Regis", "cobb"));
        // This key and "fistral", used by North Fistral Beach below, differ by one letter; both
        // exist side by side, so editing either must not turn it into the other.
        this.kameraList.add(new Kameralar("Cornwall - Fistral Beach", "istral"));
        this.kameraList.add(new Kameralar("Hayle in Cornwall", "hayle"));
        this.kameraList.add(new Kameralar("Port Gaverne, North Cornwall", "cornwalluc"));
        this.kameraList.add(new Kameralar("Cornwall Water Sports", "cornwalliki"));
        this.kameraList.add(new Kameralar("Sunset Surf", "sunset"));
        this.kameraList.add(new Kameralar("Widemouth Bay Closeup Beach", "widemouth"));
        this.kameraList.add(new Kameralar("Joss Bay", "joss"));
        this.kameraList.add(new Kameralar("Portreath Beach", "portreathiki"));
        this.kameraList.add(new Kameralar("Combesgate Beach", "combesgate"));
        this.kameraList.add(new Kameralar("Woolacombe Bay Beach", "woolacombe"));
        this.kameraList.add(new Kameralar("Woolacombe Closeup Beach", "woolacombeiki"));
        this.kameraList.add(new Kameralar("Praa Sands Beach", "praa"));
        this.kameraList.add(new Kameralar("North Fistral Beach", "fistral"));
        this.kameraList.add(new Kameralar("Porthtowan Beach", "porthtowan"));
        this.kameraList.add(new Kameralar("Sennen Beach", "sennen"));
        this.kameraList.add(new Kameralar("Sennen Front Beach", "senneniki"));
        // Sennen has four entries with keys "sennen", "senneniki", "harbour" and "sennencove";
        // this one does not contain the place name, so searching keys by name will miss it.
        this.kameraList.add(new Kameralar("Sennen Cove Harbour", "harbour"));
        this.kameraList.add(new Kameralar("Sennen Cove", "sennencove"));
        this.kameraList.add(new Kameralar("Strandhill Surf School", "strandhillschool"));
        this.kameraList.add(new Kameralar("Trevone Beach", "trevone"));
        this.kameraList.add(new Kameralar("Harlyn Beach", "harlyn"));
        this.kameraList.add(new Kameralar("Croyde Front Beach", "croyde"));
        this.kameraList.add(new Kameralar("Croyde Overview Beach", "overviewiki"));
        this.kameraList.add(new Kameralar("Croyde Bay Beach", "croydeuc"));
        this.kameraList.add(new Kameralar("Saunton Overview Beach", "overview"));
        this.kameraList.add(new Kameralar("Saunton Close Up Beach", "sauntoniki"));
        this.kameraList.add(new Kameralar("Saunton Beach", "croydeucu"));
        this.kameraList.add(new Kameralar("Mawgan Porth Beach", "saunton"));
        this.kameraList.add(new Kameralar("Saltburn Beach", "saltburnn"));
        this.kameraList.add(new Kameralar("Scarborough North Bay Beach", "sauntonuc"));
        this.kameraList.add(new Kameralar("Walcott Beach", "mawgan"));
        this.kameraList.add(new Kameralar("Bournemouth East Beach", "scarborough"));
        this.kameraList.add(new Kameralar("Boscombe Beach", "boscombe"));
        this.kameraList.add(new Kameralar("Lyme Regis Beach", "lyme"));
        this.kameraList.add(new Kameralar("Redcar in Cleveland", "leveland"));
        this.kameraList.add(new Kameralar("Broadsands Beach", "broadsandsb"));
        this.kameraList.add(new Kameralar("Sandown Bay", "freshwater"));
        this.kameraList.add(new Kameralar("Perranporth Surf", "erranporth"));
        this.kameraList.add(new Kameralar("Sandy Beach", "sandyground"));
        // The adapter is built only after all 94 adds, so it receives the complete list at
        // construction.
        this.adapter = new Beach(this, this.kameraList);
        // Attaching the adapter is what lets the grid request its items; until this line it has
        // nothing to show.
        this.rv.setAdapter(this.adapter);
    }
}
