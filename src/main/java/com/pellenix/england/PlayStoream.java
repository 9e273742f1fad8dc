package com.pellenix.england;

/**
 * Opens the store page of the america collection's app.
 */
public class PlayStoream extends PlayStoreen {
    @Override
    String paket() {
        return "america";
    }
}
