package com.pellenix.england;

/**
 * Opens the store page of the ski collection's app.
 */
public class PlayStoreski extends PlayStoreen {
    @Override
    String paket() {
        return "ski";
    }
}
