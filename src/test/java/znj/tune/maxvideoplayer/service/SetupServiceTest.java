/*
 * Runs one pass of SetupService at a time and checks what it leaves behind: cover images in the
 * covers directory, the failed-thumbnail record, the app's track map and the recent rows. Video
 * frames come from Robolectric's ShadowMediaMetadataRetriever, whose metadata and frames are set
 * per path before a pass and cleared after each test. Each test prepares rows through the content
 * resolver or addVideo, calls runPass and asserts on the result, sometimes running a second pass
 * to see what a pass does with the state the first one left.
 */
package znj.tune.maxvideoplayer.service;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.ThumbnailCache;

import znj.tune.maxvideoplayer.TestSupport;
import znj.tune.maxvideoplayer.app.MyApp;
import znj.tune.maxvideoplayer.db.MyProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SetupServiceTest extends TestSupport {

    @After
    public void resetFrames() {
        // The shadow's metadata and frames are static, so without this reset one test's frames
        // would answer another test's paths.
        ShadowMediaMetadataRetriever.reset();
    }

    private static void runPass() {
        // onHandleIntent is called directly on the test thread, so the whole pass has ended when
        // runPass returns; create() runs first, as the service's own lifecycle would.
        Robolectric.buildService(SetupService.class, new Intent()).create().get().onHandleIntent(new Intent());
    }

    private static void addFrame(String path) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        // The frame is stored at 2000000 microseconds, that is 2 s, the middle of the 4000 ms
        // duration; the shadow returns it only for that exact time.
        ShadowMediaMetadataRetriever.addFrame(path, 2000000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
    }

    private static File cover(String path) {
        // getDir with mode 0 (private) makes the covers directory if it is missing; the file is
        // named by the path's cache key.
        return new File(context().getDir("covers", 0), ThumbnailCache.keyFor(path));
    }

    @Test
    public void aCoverIsMadeForAFrameAndAFailureIsNotTriedAgain() {
        String framed = pathOf(addVideo("Framed", "Clips", 1, 4000, 1));
        String broken = pathOf(addVideo("Broken", "Clips", 2, 4000, 1));
        addFrame(framed);
        runPass();
        assertTrue(cover(framed).length() > 0);
        // Broken has no frame in the shadow, so the pass writes no cover and records its key as
        // failed.
        assertFalse(cover(broken).exists());
        assertTrue(MyApp.getInstance().getThumbnailCache().getFailedThumbs().containsKey(ThumbnailCache.keyFor(broken)));

        // Giving broken a frame and running again still yields no cover: a recorded failure is
        // skipped, not retried.
        addFrame(broken);
        runPass();
        assertFalse(cover(broken).exists());
        // The two keys must differ; otherwise one key would stand for both paths and the checks
        // above could not tell the videos apart.
        assertFalse(ThumbnailCache.keyFor(framed).equals(ThumbnailCache.keyFor(broken)));
    }

    @Test
    public void theFavouriteTracksReplaceTheAppsTracks() {
        // This stale entry, made before the pass, must be gone afterwards, so the map is replaced
        // by the playlist rows rather than added to.
        MyApp.getInstance().addTrack("stale", "video");
        Map<String, String> expected = new HashMap<>();
        expected.put("11", "video");
        expected.put("12", "music");
        for (Map.Entry<String, String> track : expected.entrySet()) {
            ContentValues values = new ContentValues();
            values.put("track_id", track.getKey());
            values.put("type", track.getValue());
            context().getContentResolver().insert(MyProvider.PLAYLIST_TRACKS_URI, values);
        }
        runPass();
        // Keys are the track_id values as strings and the values are their types.
        assertEquals(expected, MyApp.getInstance().getTracks());
    }

    @Test
    public void theRecentListIsEmptiedPastAHundredRows() {
        for (int i = 0; i < 101; i++) {
            // Before the 101st insert a pass sees exactly 100 rows and keeps them all; after it,
            // 101 rows make the pass clear the table rather than trim it to 100.
            if (i == 100) {
                runPass();
                assertEquals(100, recentCount());
            }
            ContentValues values = new ContentValues();
            values.put("track_id", i);
            values.put("date_added", i);
            context().getContentResolver().insert(MyProvider.RECENT_URI, values);
        }
        runPass();
        assertEquals(0, recentCount());
    }

    private static int recentCount() {
        // Counts every row, with no projection, filter or order, and closes the cursor before
        // returning.
        android.database.Cursor cursor = context().getContentResolver().query(MyProvider.LAST_VIEW_URI,
                null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
