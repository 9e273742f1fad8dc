package com.pellenix.england;

/**
 * Opens the store page of the holland collection's app.
 */
public class PlayStorenl extends PlayStoreen {
    @Override
    String paket() {
        return "holland";
    }
}
