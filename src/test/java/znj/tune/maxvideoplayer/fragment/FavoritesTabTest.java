/*
 * Tests the Favorites tab over two playlists and four tracks inserted through MyProvider before
 * the activity starts. The playlist spinner lists "All videos" first, then the playlists, and the
 * stored spinner position is kept across tab switches. Rename, delete and drag-to-reorder each
 * open an AlertDialog from a tab button; the test edits the dialog, presses its positive button,
 * and waits for the spinner and list to reload.
 */
package znj.tune.maxvideoplayer.fragment;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.mobeta.android.dslv.DragSortListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.DragVideoAdapter;
import unnamed.PreferenceUtils;

import znj.tune.maxvideoplayer.MainActivity;
import znj.tune.maxvideoplayer.R;
import znj.tune.maxvideoplayer.TestSupport;
import znj.tune.maxvideoplayer.db.MyProvider;

import static org.junit.Assert.assertEquals;

public class FavoritesTabTest extends TestSupport {

    private static void addPlaylist(String name) {
        ContentValues values = new ContentValues();
        values.put("playlist_name", name);
        context().getContentResolver().insert(MyProvider.PLAYLIST_URI, values);
    }

    private static void addTrack(String name, String playlist, int positionPlaylist, int positionVideo) {
        ContentValues values = new ContentValues();
        // The track's name hash stands in as its track_id, so each name gives one fixed id.
        values.put("track_id", name.hashCode());
        values.put("type", "video");
        values.put("track_name", name);
        values.put("_data", "/sdcard/Movies/" + name + ".mp4");
        values.put("playlist_name", playlist);
        values.put("position_playlist", positionPlaylist);
        values.put("position_video", positionVideo);
        context().getContentResolver().insert(MyProvider.PLAYLIST_TRACKS_URI, values);
    }

    /**
     * Road holds Tunnel, Bridge, Coast at playlist positions 0, 1, 2, and Home holds Sofa. By
     * position_video, All videos lists Tunnel 0, Sofa 1, Coast 2, Bridge 3.
     */
    private MainActivity startFavorites() {
        addPlaylist("Road");
        addPlaylist("Home");
        addTrack("Bridge", "Road", 1, 3);
        addTrack("Tunnel", "Road", 0, 0);
        addTrack("Sofa", "Home", 0, 1);
        addTrack("Coast", "Road", 2, 2);
        MainActivity activity = start();
        showTab(activity, R.id.tabFavorites);
        return activity;
    }

    /**
     * Reads every entry the playlist spinner offers, in display order.
     */
    private static List<String> spinner(MainActivity activity) {
        Spinner spinner = (Spinner) activity.findViewById(R.id.spinnerPlaylist);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            names.add((String) spinner.getItemAtPosition(i));
        }
        return names;
    }

    private static void select(MainActivity activity, int position) {
        ((Spinner) activity.findViewById(R.id.spinnerPlaylist)).setSelection(position);
        idle();
    }

    private static void waitForPlaylists(final MainActivity activity, final List<String> expected) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return spinner(activity).equals(expected);
            }
        });
    }

    // Opens a dialog by its button and answers it with OK
    private static AlertDialog open(MainActivity activity, int button) {
        // Only clicks the button and returns the latest AlertDialog; each test presses the
        // positive button itself.
        activity.findViewById(button).performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aPlaylistListsItsTracksInOrderAndItsIndexIsKept() throws Exception {
        MainActivity activity = startFavorites();
        assertEquals(Arrays.asList("All videos", "Road", "Home"), spinner(activity));
        waitForList(activity, "track_name", Arrays.asList("Tunnel", "Sofa", "Coast", "Bridge"));
        select(activity, 1);
        waitForList(activity, "track_name", Arrays.asList("Tunnel", "Bridge", "Coast"));

        showTab(activity, R.id.tabFavorites);
        assertEquals(1, ((Spinner) activity.findViewById(R.id.spinnerPlaylist)).getSelectedItemPosition());
        waitForList(activity, "track_name", Arrays.asList("Tunnel", "Bridge", "Coast"));

        // The stored position 3 is past the last entry (0 to 2), and the tab falls back to
        // position 0.
        PreferenceUtils.putInt(activity, "SPINNER_POSITION_FAVORITE", 3);
        showTab(activity, R.id.tabFavorites);
        assertEquals(0, ((Spinner) activity.findViewById(R.id.spinnerPlaylist)).getSelectedItemPosition());
    }

    @Test
    public void renameListsTheNewNameAndRefusesAnUnchangedOrEmptyOne() throws Exception {
        MainActivity activity = startFavorites();
        select(activity, 1);
        // " Road " is refused as unchanged, which suggests trimming before comparing; "" is
        // refused as empty. Each refusal must show its own toast.
        String[] refused = {" Road ", ""};
        int[] messages = {R.string.msg_nothing_update, R.string.msg_cannot_edit_empty_filed};
        for (int i = 0; i < refused.length; i++) {
            AlertDialog dialog = open(activity, R.id.favoriteRename);
            ((EditText) dialog.findViewById(R.id.titleEdit)).setText(refused[i]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(activity.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
        AlertDialog dialog = open(activity, R.id.favoriteRename);
        // The rename field opens holding the current playlist name.
        assertEquals("Road", ((EditText) dialog.findViewById(R.id.titleEdit)).getText().toString());
        ((EditText) dialog.findViewById(R.id.titleEdit)).setText("Trips");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForPlaylists(activity, Arrays.asList("All videos", "Trips", "Home"));
        waitForList(activity, "track_name", Arrays.asList("Tunnel", "Bridge", "Coast"));
    }

    @Test
    public void deleteKeepsOrRemovesThePlaylistsVideos() throws Exception {
        MainActivity activity = startFavorites();
        // Home is deleted without the checkbox, so its Sofa track stays in All videos.
        select(activity, 2);
        open(activity, R.id.favoriteDelete).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForPlaylists(activity, Arrays.asList("All videos", "Road"));
        waitForList(activity, "track_name", Arrays.asList("Tunnel", "Sofa", "Coast", "Bridge"));

        select(activity, 1);
        AlertDialog dialog = open(activity, R.id.favoriteDelete);
        ((CheckBox) dialog.findViewById(R.id.checkboxIsRemoveItems)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForPlaylists(activity, Arrays.asList("All videos"));
        waitForList(activity, "track_name", Arrays.asList("Sofa"));
    }

    @Test
    public void droppedRowsAreSavedInTheirNewOrder() throws Exception {
        MainActivity activity = startFavorites();
        // Pairs of before and after orders: moving row 0 to the last row turns Tunnel, Sofa,
        // Coast, Bridge into Sofa, Coast, Bridge, Tunnel in All videos, and Tunnel, Bridge, Coast
        // into Bridge, Coast, Tunnel in Road.
        String[][] orders = {{"Tunnel", "Sofa", "Coast", "Bridge"}, {"Sofa", "Coast", "Bridge", "Tunnel"},
                {"Tunnel", "Bridge", "Coast"}, {"Bridge", "Coast", "Tunnel"}};
        for (int playlist = 0; playlist < 2; playlist++) {
            select(activity, playlist);
            waitForList(activity, "track_name", Arrays.asList(orders[2 * playlist]));
            AlertDialog dialog = open(activity, R.id.favoriteDrag);
            DragSortListView list = (DragSortListView) dialog.findViewById(R.id.grid);
            ((DragVideoAdapter) list.getInputAdapter()).drop(0, list.getCount() - 1);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            waitForList(activity, "track_name", Arrays.asList(orders[2 * playlist + 1]));
        }
    }
}
