package com.pellenix.england;

/**
 * Opens the store page of the portugal collection's app.
 */
public class PlayStorepr extends PlayStoreen {
    @Override
    String paket() {
        return "portugal";
    }
}
