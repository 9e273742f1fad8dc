package com.pellenix.england;

/**
 * Application configuration
 */
public final class Config {

    // YouTube API key
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    /**
     * Static constants only; the private constructor prevents instances.
     */
    private Config() {}
}
