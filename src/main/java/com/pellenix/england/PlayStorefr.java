package com.pellenix.england;

/**
 * Opens the store page of the france collection's app.
 */
public class PlayStorefr extends PlayStoreen {
    @Override
    String paket() {
        return "france";
    }
}
