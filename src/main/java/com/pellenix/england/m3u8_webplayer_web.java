package com.pellenix.england;

import java.net.URI;

/**
 * As m3u8_webplayer, but "ek" finds an address relative to the "merkez" page: it is resolved
 * against that page before webview opens it.
 */
public class m3u8_webplayer_web extends m3u8_webplayer {
    @Override
    String adres(String data) {
        return URI.create(link_).resolve(data).toString();
    }
}
