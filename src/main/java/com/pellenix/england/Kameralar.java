package com.pellenix.england;

/**
 * One card of a list: the title shown (and matched by the adapters) and the name of its drawable.
 */
public class Kameralar {
    private String filmAd;
    private String resim;

    public Kameralar(String filmAd, String resim) {
        this.filmAd = filmAd;
        this.resim = resim;
    }

    public String getFilmAd() {
        return filmAd;
    }

    public String getResim() {
        return resim;
    }
}
