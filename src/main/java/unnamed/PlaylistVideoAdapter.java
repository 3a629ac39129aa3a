/*
 * Binds rows exactly as VideoCursorAdapter does and keeps the playlist name given at construction,
 * fixed for the adapter's life and readable by subclasses.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

/**
 * The video rows of one playlist's tracks (or of all tracks).
 */
public class PlaylistVideoAdapter extends VideoCursorAdapter {
    protected final String playlistName;

    public PlaylistVideoAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to,
                                String playlistName) {
        super(context, layout, cursor, from, to);
        this.playlistName = playlistName;
    }
}
