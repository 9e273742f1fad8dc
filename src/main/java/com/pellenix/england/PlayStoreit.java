package com.pellenix.england;

/**
 * Opens the store page of the italy collection's app.
 */
public class PlayStoreit extends PlayStoreen {
    @Override
    String paket() {
        return "italy";
    }
}
