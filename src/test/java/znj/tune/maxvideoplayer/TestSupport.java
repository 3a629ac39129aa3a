/*
 * Shared base for the app's Robolectric tests. Each test starts with ads off, and afterwards ads
 * are turned on again and BaseActivity.viewMode is reset to 0, so static state does not leak
 * between tests. Helpers insert videos, look up their paths, start MainActivity and click tabs,
 * each idling the main looper afterwards. waitUntil and waitForList poll the looper until a list
 * shows the expected column values.
 */
package znj.tune.maxvideoplayer;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.AppConfig;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The base of the app's tests: videos put into Robolectric's media store, the app started, and
 * waits for loaders, which query on background threads. Ads are off but where a test turns them on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {

    @Before
    public void adsOff() {
        AppConfig.showAds = false;
    }

    /**
     * Restores the static flags that tests change, so the next test starts from ads on and list
     * mode.
     */
    @After
    public void restore() {
        AppConfig.showAds = true;
        BaseActivity.viewMode = 0;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Puts a video into the media store (its folder in bucket_display_name) and returns its _id. */
    public static long addVideo(String title, String folder, long dateAdded, long duration, long size) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, title + ".mp4");
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + folder + "/");
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.DURATION, duration);
        values.put(MediaStore.Video.Media.SIZE, size);
        Uri uri = context().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        values.clear();
        // The bucket name and date added are written by an update after the insert, and the date
        // controls list order in later tests.
        values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, folder);
        values.put(MediaStore.Video.Media.DATE_ADDED, dateAdded);
        context().getContentResolver().update(uri, values, null, null);
        // The inserted row's _id is the last segment of the returned content URI.
        return Long.parseLong(uri.getLastPathSegment());
    }

    /**
     * Finds the file path the media store gave the video; it assumes the id exists, since
     * moveToFirst is not checked.
     */
    public static String pathOf(long videoId) {
        Cursor cursor = context().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, "_id = ?", new String[]{"" + videoId}, null);
        cursor.moveToFirst();
        String path = cursor.getString(0);
        cursor.close();
        return path;
    }

    /**
     * setup() takes the activity through create, start and resume; idling then runs the tasks it
     * posted.
     */
    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static Fragment tab(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static void showTab(MainActivity activity, int tabId) {
        activity.findViewById(tabId).performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, a tenth of a second at a time, until the condition holds. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Up to 300 rounds of 100 ms looper time plus a 10 ms real sleep, so about 30 s simulated
        // before failing with "timed out".
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** The values of a column in the rows that a list shows. */
    public static List<String> listed(AbsListView grid, String column) {
        List<String> values = new ArrayList<>();
        // A grid with no adapter yet gives an empty list rather than failing.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            Cursor row = (Cursor) grid.getAdapter().getItem(i);
            values.add(row.getString(row.getColumnIndex(column)));
        }
        return values;
    }

    /** Waits until the list under the activity's grid shows these values of column. */
    public static void waitForList(final MainActivity activity, final String column, final List<String> expected)
            throws Exception {
        try {
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    AbsListView grid = (AbsListView) activity.findViewById(R.id.grid);
                    return grid != null && listed(grid, column).equals(expected);
                }
            });
        } catch (AssertionError e) {
            AbsListView grid = (AbsListView) activity.findViewById(R.id.grid);
            throw new AssertionError("expected " + expected + " but listed "
                    + (grid == null ? null : listed(grid, column)));
        }
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
