/*
 * Holds app-wide state reached through the static getInstance, which is set when the Application
 * is created; a ContentProvider's onCreate runs before that and would get null.
 */
package znj.tune.maxvideoplayer.app;

import android.app.Application;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.ThumbnailCache;

/**
 * The application object: one thumbnail cache for the whole app, and the favourite tracks
 * (track_id to type) that SetupService reloads.
 */
public class MyApp extends Application {
    private static MyApp instance;
    private final ThumbnailCache thumbnailCache = new ThumbnailCache();
    /**
     * Each call on this map is synchronized, but iterating the map that getTracks returns needs
     * the caller to hold the map's lock; adding an existing track_id replaces its type.
     */
    private final Map<String, String> tracks = Collections.synchronizedMap(new HashMap<String, String>());

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public ThumbnailCache getThumbnailCache() {
        return thumbnailCache;
    }

    public Map<String, String> getTracks() {
        return tracks;
    }

    public void clearTracks() {
        tracks.clear();
    }

    public void addTrack(String trackId, String type) {
        tracks.put(trackId, type);
    }
}
