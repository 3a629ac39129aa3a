package znj.tune.maxvideoplayer;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import unnamed.AppConfig;

import znj.tune.maxvideoplayer.db.MyProvider;
import znj.tune.maxvideoplayer.fragment.MainCategories;
import znj.tune.maxvideoplayer.fragment.MainFavorite;
import znj.tune.maxvideoplayer.fragment.MainLastView;
import znj.tune.maxvideoplayer.fragment.MainSearch;
import znj.tune.maxvideoplayer.fragment.MainVideos;
import znj.tune.maxvideoplayer.service.SetupService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends TestSupport {
    /**
     * Tab buttons in the order that startShowsVideosAndTabsSwitch pairs with its expected fragment
     * classes.
     */
    private static final int[] TABS = {R.id.tabFolders, R.id.tabSearch, R.id.tabFavorites,
            R.id.tabLastView, R.id.tabVideos};

    @Test
    public void startShowsVideosAndTabsSwitch() {
        MainActivity activity = start();
        // SetupService is started before any permission is granted, and the activity opens on the
        // Videos tab.
        assertEquals(SetupService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(tab(activity) instanceof MainVideos);
        // Once allowed to read the videos, it makes their covers
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_MEDIA_VIDEO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Granting the permission starts SetupService a second time, so a second started service
        // is expected.
        assertEquals(SetupService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        Class<?>[] shown = {MainCategories.class, MainSearch.class, MainFavorite.class,
                MainLastView.class, MainVideos.class};
        for (int i = 0; i < TABS.length; i++) {
            showTab(activity, TABS[i]);
            assertTrue(shown[i].isInstance(tab(activity)));
        }
    }

    @Test
    public void viewModeShowsTheTabAgainAsAGrid() throws Exception {
        addVideo("Clip", "Clips", 1, 1, 1);
        MainActivity activity = start();
        waitForList(activity, "title", Collections.singletonList("Clip"));
        assertFalse(activity.findViewById(R.id.grid) instanceof GridView);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.viewGrid3));
        // Picking the three-column grid sets the static view mode to 2; the list is then rebuilt
        // as a GridView with 3 columns.
        assertEquals(2, BaseActivity.viewMode);
        waitForList(activity, "title", Collections.singletonList("Clip"));
        assertEquals(3, ((GridView) activity.findViewById(R.id.grid)).getNumColumns());
        showTab(activity, R.id.tabFavorites);
        // viewMode is static, so the Favorites tab also opens as a three-column grid.
        assertEquals(3, ((GridView) activity.findViewById(R.id.grid)).getNumColumns());
        shadowOf(activity).clickMenuItem(R.id.viewList);
        idle();
        // Choosing list mode resets viewMode to 0 but keeps the Favorites fragment, now shown
        // without a GridView.
        assertEquals(0, BaseActivity.viewMode);
        assertTrue(tab(activity) instanceof MainFavorite);
        assertFalse(activity.findViewById(R.id.grid) instanceof GridView);
    }

    @Test
    public void eachTabShowsItsAdAfterShowingAdForASecond() {
        // TestSupport turns ads off before each test, so this test turns them back on.
        AppConfig.showAds = true;
        MainActivity activity = start();
        // Tabs left within their second, or before their ad loaded, leave no HUD up and show no ad
        Dialog videosHud = latestDialog();
        activity.findViewById(R.id.tabFavorites).performClick();
        showTab(activity, R.id.tabLastView);
        assertFalse(videosHud.isShowing());
        // After 1.1 s only the Last viewed tab's own dialog is still showing, which is counted
        // here and then dismissed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        int showing = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            showing += dialog.isShowing() ? 1 : 0;
        }
        assertEquals(1, showing);
        latestDialog().dismiss();
        for (int tab : TABS) {
            showTab(activity, tab);
            Dialog hud = latestDialog();
            assertEquals("Showing Ad", texts(hud.getWindow().getDecorView()));
            // At 900 ms the HUD is still up; by 1100 ms it has closed and the latest dialog is the
            // ad, whose message is "Ad".
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            assertTrue(hud.isShowing());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertFalse(hud.isShowing());
            assertTrue(latestDialog().isShowing());
            assertEquals("Ad", ((TextView) latestDialog().findViewById(android.R.id.message)).getText());
            latestDialog().dismiss();
        }
    }

    @Test
    public void openedVideosPlayAndAreListedUnderLastViewed() throws Exception {
        long first = addVideo("First", "Clips", 1, 1000, 10);
        long second = addVideo("Second", "Clips", 2, 1000, 10);
        MainActivity activity = start();
        waitForList(activity, "title", Arrays.asList("First", "Second"));
        AbsListView grid = (AbsListView) activity.findViewById(R.id.grid);
        // Position 1 is "Second", since the list shows First then Second (date added 1 and 2).
        grid.performItemClick(null, 1, 0);
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, played.getAction());
        assertEquals("video/*", played.getType());
        assertEquals(Uri.fromFile(new File(pathOf(second))), played.getData());
        assertEquals(Collections.singletonList("" + second), recent());

        showTab(activity, R.id.tabLastView);
        waitForList(activity, "title", Collections.singletonList("Second"));
        ((AbsListView) activity.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        assertEquals(Uri.fromFile(new File(pathOf(second))), shadowOf(activity).getNextStartedActivity().getData());
        // Opening the same video again from Last viewed leaves a single recent entry, not a
        // duplicate.
        assertEquals(Collections.singletonList("" + second), recent());

        // A favourite names its video by track_id
        ContentValues track = new ContentValues();
        track.put("track_id", first);
        track.put("track_name", "First");
        track.put("_data", pathOf(first));
        context().getContentResolver().insert(MyProvider.PLAYLIST_TRACKS_URI, track);
        showTab(activity, R.id.tabFavorites);
        ((AbsListView) activity.findViewById(R.id.grid)).performItemClick(null, 0, 0);
        assertEquals(Uri.fromFile(new File(pathOf(first))), shadowOf(activity).getNextStartedActivity().getData());
        // Recent ids come back as strings in the provider's row order: the video opened earlier
        // comes first.
        assertEquals(Arrays.asList("" + second, "" + first), recent());
    }

    /**
     * Reads the track_id column of every recent row from MyProvider.RECENT_URI and closes the
     * cursor before returning.
     */
    private static java.util.List<String> recent() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        Cursor cursor = context().getContentResolver().query(MyProvider.RECENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(cursor.getColumnIndex("track_id")));
        }
        cursor.close();
        return ids;
    }

    /**
     * Joins the text of every TextView under view depth first with no separator, so a dialog with
     * one label yields exactly its text.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String text = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += texts(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }
}
