/*
 * Starts the app in Robolectric with five sample videos and prints what it shows. Each sample is
 * inserted into the media store, given its folder bucket, and registered with
 * ShadowMediaMetadataRetriever as a one-colour frame. The activity is then built and the service
 * it asked for is run by hand. The run waits for a cover file per sample, shows the Videos tab
 * again until all rows list, and prints the sort order, titles and dialog text before and after
 * one second. It finally draws the window into target/screen.png.
 */
package znj.tune.maxvideoplayer;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import znj.tune.maxvideoplayer.service.SetupService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app as Android would, with a few sample videos in the
 * media store, prints what the Videos tab lists and the ad it shows, and writes target/screen.png.
 * Plain "mvn test" leaves it out; "mvn -Prun test" runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Each row holds a title, a folder, a duration in milliseconds and a colour for the cover
     * frame.
     */
    private static final String[][] SAMPLES = {
            {"Beach walk", "Holiday", "95000", "#1E88E5"}, {"Birthday cake", "Family", "30000", "#E53935"},
            {"City lights", "Holiday", "62000", "#FDD835"}, {"Garden party", "Family", "120000", "#43A047"},
            {"Mountain trail", "Holiday", "48000", "#8E24AA"}};

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String[] sample : SAMPLES) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, sample[0] + ".mp4");
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + sample[1] + "/");
            values.put(MediaStore.Video.Media.TITLE, sample[0]);
            values.put(MediaStore.Video.Media.DURATION, Long.parseLong(sample[2]));
            // Size scales with the title's length, e.g. "Beach walk" (10 characters) gives 10000.
            values.put(MediaStore.Video.Media.SIZE, 1000L * sample[0].length());
            Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // The bucket name is set by a separate update after the insert, as
            // TestSupport.addVideo also does.
            values.clear();
            values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, sample[1]);
            app.getContentResolver().update(uri, values, null, null);
            // The file path the store assigned is read back so that the fake frame is registered
            // under that same path.
            Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
            cursor.moveToFirst();
            addFrame(cursor.getString(0), Long.parseLong(sample[2]), android.graphics.Color.parseColor(sample[3]));
            cursor.close();
        }

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Android runs the service that the activity started
        Intent service = shadowOf(app).getNextStartedService();
        // The started intent is handed to a service built by Robolectric, since nothing runs it
        // otherwise; 0 and 1 are the flags and start id.
        Robolectric.buildService(SetupService.class, service).create().startCommand(0, 1);
        File covers = app.getDir("covers", 0);
        // Waits at most 200 × 20 ms, about 4 s, for one cover file per sample; if they are not all
        // made, the run still goes on.
        for (int i = 0; i < 200 && covers.list().length < SAMPLES.length; i++) {
            Thread.sleep(20);
        }
        // The covers made, the user shows the tab again
        activity.findViewById(R.id.tabVideos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView grid = (AbsListView) activity.findViewById(R.id.grid);
        // Loaders query on background threads, so the looper is idled between short sleeps, again
        // for at most about 4 s.
        for (int i = 0; i < 200 && grid.getCount() < SAMPLES.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Sort order: " + ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItem());
        System.out.println("Videos tab lists:");
        for (int i = 0; i < grid.getCount(); i++) {
            Cursor row = (Cursor) grid.getItemAtPosition(i);
            System.out.println("  " + row.getString(row.getColumnIndex(MediaStore.Video.Media.TITLE)));
        }
        // dialogText reads "none" when no dialog is showing; one second later the ad is expected
        // in place of the first dialog.
        System.out.println("Ad: " + dialogText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Ad after a second: " + dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size and is drawn through a Canvas, then
        // written as PNG at quality 100.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    // A frame of one colour for the video's cover, where the thumbnail maker looks for it
    private static void addFrame(String path, long durationMs, int color) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(color);
        // Frame time is in microseconds at half the duration, e.g. 95000 ms gives 47,500,000.
        ShadowMediaMetadataRetriever.addFrame(path, durationMs * 1000 / 2, frame);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "none" : texts(dialog.getWindow().getDecorView());
    }

    /**
     * Unlike MainActivityTest's helper, it joins child texts with spaces, then trims and collapses
     * runs of spaces into one.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i))).append(' ');
            }
        }
        return text.toString().trim().replaceAll(" +", " ");
    }
}
