package com.pellenix.england;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the store page of one collection's app and closes; this one is the app's own page.
 */
public class PlayStoreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pellenix." + paket())));
        finish();
    }

    /** The collection's key, the drawable name that Skisayfa gives it. */
    String paket() {
        return "england";
    }
}
