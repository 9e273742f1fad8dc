package com.pellenix.england;

/**
 * Opens the store page of the spain collection's app.
 */
public class PlayStoresp extends PlayStoreen {
    @Override
    String paket() {
        return "spain";
    }
}
