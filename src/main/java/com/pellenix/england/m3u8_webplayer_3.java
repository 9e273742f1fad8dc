package com.pellenix.england;

/**
 * As m3u8_webplayer, but "ek" is a stream folder: the address cut around it is a stream, and
 * Player opens it.
 */
public class m3u8_webplayer_3 extends m3u8_webplayer {
    @Override
    Class<?> sonraki() {
        return Player.class;
    }
}
