/*
 * Changes playlists through content resolver calls on MyProvider, where the only link between a
 * playlist row and its track rows is the playlist_name text. Rename rewrites that text in both
 * tables, the deletes remove rows by it, and order saving writes per-track index columns.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import java.util.List;

import znj.tune.maxvideoplayer.db.MyProvider;

/**
 * Playlist changes made from the favourites tab, through MyProvider.
 */
public class PlaylistHelper {
    // The name MainFavorite keeps while "all videos" is selected
    public static final String ALL_VIDEOS = "---tune---";

    public static void renamePlaylist(Context context, String oldName, String newName) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("playlist_name", newName);
        String[] args = {oldName};
        // Both tables must change, or the tracks would stay under the old name; if newName is
        // already taken, the two playlists' tracks end up under one name.
        resolver.update(MyProvider.PLAYLIST_URI, values, "playlist_name = ?", args);
        resolver.update(MyProvider.PLAYLIST_TRACKS_URI, values, "playlist_name = ?", args);
    }

    /**
     * Removes the playlist; its tracks stay and are still listed under all videos.
     */
    public static boolean deletePlaylist(Context context, String name) {
        // Every playlist row with this name goes; the result is true if at least one did.
        return context.getContentResolver().delete(MyProvider.PLAYLIST_URI,
                "playlist_name = ?", new String[]{name}) > 0;
    }

    public static boolean deletePlaylistWithVideos(Context context, String name) {
        boolean deleted = deletePlaylist(context, name);
        // The result reports only playlist rows: a name that has tracks but no playlist row
        // returns false, yet its tracks are still deleted.
        context.getContentResolver().delete(MyProvider.PLAYLIST_TRACKS_URI,
                "playlist_name = ?", new String[]{name});
        return deleted;
    }

    /**
     * Gives each track its index in order (their _data values): in position_playlist of the
     * playlist, or in position_video for all videos.
     */
    public static void savePlaylistOrder(Context context, List<String> order, String playlistName) {
        ContentResolver resolver = context.getContentResolver();
        boolean all = ALL_VIDEOS.equals(playlistName);
        // Each path is a separate update, so a path listed twice keeps its later index, and an
        // empty list writes nothing.
        for (int i = 0; i < order.size(); i++) {
            ContentValues values = new ContentValues();
            if (all) {
                // With all videos the match is _data alone, so every track row for that file, in
                // any playlist, takes the index.
                values.put("position_video", i);
                resolver.update(MyProvider.PLAYLIST_TRACKS_URI, values, "_data = ?",
                        new String[]{order.get(i)});
            } else {
                values.put("position_playlist", i);
                resolver.update(MyProvider.PLAYLIST_TRACKS_URI, values, "_data = ? AND playlist_name = ?",
                        new String[]{order.get(i), playlistName});
            }
        }
    }
}
