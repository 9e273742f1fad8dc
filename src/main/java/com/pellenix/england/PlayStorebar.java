package com.pellenix.england;

/**
 * Opens the store page of the bar collection's app.
 */
public class PlayStorebar extends PlayStoreen {
    @Override
    String paket() {
        return "bar";
    }
}
