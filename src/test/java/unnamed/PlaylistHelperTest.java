/*
 * Checks PlaylistHelper against MyProvider's real tables: add creates a playlist row and its track
 * rows, tracks prints the chosen column of every track row as playlist:_data:value, and playlists
 * counts playlist rows. Every track starts with both positions at -1, so any other value in a
 * result was written by the call under test.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import znj.tune.maxvideoplayer.TestSupport;
import znj.tune.maxvideoplayer.db.MyProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PlaylistHelperTest extends TestSupport {

    private static void add(String playlist, String... paths) {
        ContentValues values = new ContentValues();
        values.put("playlist_name", playlist);
        // The ContentValues is reused: the playlist row gets only playlist_name because _data and
        // the positions are put afterwards, and each track row carries the same playlist_name.
        context().getContentResolver().insert(MyProvider.PLAYLIST_URI, values);
        for (String path : paths) {
            values.put("_data", path);
            values.put("position_playlist", -1);
            values.put("position_video", -1);
            context().getContentResolver().insert(MyProvider.PLAYLIST_TRACKS_URI, values);
        }
    }

    // column of the tracks, each as "playlist:_data:value", in _id order
    private static List<String> tracks(String column) {
        // TRACKS_URI reaches the same table as PLAYLIST_TRACKS_URI; ordering by _id keeps
        // insertion order, and getString returns the integer positions as text, such as -1.
        Cursor cursor = context().getContentResolver().query(MyProvider.TRACKS_URI, null, null, null, "_id");
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(cursor.getColumnIndex("playlist_name")) + ":"
                    + cursor.getString(cursor.getColumnIndex("_data")) + ":"
                    + cursor.getString(cursor.getColumnIndex(column)));
        }
        cursor.close();
        return rows;
    }

    private static int playlists() {
        Cursor cursor = context().getContentResolver().query(MyProvider.PLAYLIST_URI, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void renameMovesTheTracksToTheNewName() {
        add("Road", "a");
        add("Home", "b");
        PlaylistHelper.renamePlaylist(context(), "Road", "Trips");
        assertEquals(Arrays.asList("Trips:a:-1", "Home:b:-1"), tracks("position_video"));
        assertEquals(2, playlists());
    }

    @Test
    public void deleteReportsWhetherAPlaylistWentAndKeepsOrRemovesItsTracks() {
        add("Road", "a");
        add("Home", "b");
        assertTrue(PlaylistHelper.deletePlaylist(context(), "Road"));
        // A second delete finds no row and so reports false, while Road's tracks remain.
        assertFalse(PlaylistHelper.deletePlaylist(context(), "Road"));
        assertEquals(Arrays.asList("Road:a:-1", "Home:b:-1"), tracks("position_video"));
        assertTrue(PlaylistHelper.deletePlaylistWithVideos(context(), "Home"));
        assertEquals(Arrays.asList("Road:a:-1"), tracks("position_video"));
        assertEquals(0, playlists());
    }

    @Test
    public void anOrderIsSavedForItsPlaylistOrForAllVideos() {
        add("Road", "a", "b", "c");
        add("Home", "a");
        PlaylistHelper.savePlaylistOrder(context(), Arrays.asList("c", "a", "b"), "Road");
        // Order c, a, b gives c 0, a 1, b 2 in Road only; Home's a keeps -1 because the playlist
        // name is part of the match.
        assertEquals(Arrays.asList("Road:a:1", "Road:b:2", "Road:c:0", "Home:a:-1"), tracks("position_playlist"));
        assertEquals(Arrays.asList("Road:a:-1", "Road:b:-1", "Road:c:-1", "Home:a:-1"), tracks("position_video"));
        PlaylistHelper.savePlaylistOrder(context(), Arrays.asList("b", "c", "a"), "---tune---");
        // For all videos the match is _data alone, so b gets 0, c gets 1, and both rows of a,
        // Road's and Home's, take 2.
        assertEquals(Arrays.asList("Road:a:2", "Road:b:0", "Road:c:1", "Home:a:2"), tracks("position_video"));
    }
}
