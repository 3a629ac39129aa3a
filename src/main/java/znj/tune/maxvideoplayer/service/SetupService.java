/*
 * Runs background upkeep on the IntentService worker thread in three steps: it tries to write a
 * thumbnail file for each video that lacks one, reloads the app's track list from the provider,
 * and trims the recent table. onCreate takes the shared thumbnail cache's failed-key map and the
 * private covers directory that createThumbnail uses. onHandleIntent runs the steps in order, each
 * in its own try, so one failure does not skip the rest. A static flag makes an intent that
 * arrives while a pass is marked running do nothing.
 */
package znj.tune.maxvideoplayer.service;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ThumbnailCache;

import znj.tune.maxvideoplayer.app.MyApp;
import znj.tune.maxvideoplayer.db.MyProvider;

public class SetupService extends IntentService {
    /**
     * Static, so it outlives one service instance; onDestroy and the end of each pass clear it, so
     * a later start runs again.
     */
    private static AtomicBoolean isRunning = new AtomicBoolean();
    private ConcurrentHashMap<String, Object> failedThumbs;
    /**
     * ConcurrentHashMap rejects null values, so a failed key maps to this placeholder; only the
     * key's presence is ever checked.
     */
    private Object failedMarker = new Object();
private ThumbnailCache cacheManager;
    private File coverDir;

    public SetupService() {
        super("SetupService");
    }

    @Override
    public void onDestroy() {
        isRunning.set(false);
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cacheManager = MyApp.getInstance().getThumbnailCache();
        failedThumbs = cacheManager.getFailedThumbs();
        // getDir creates the directory if it is absent; the file names inside it are the cache
        // keys.
        coverDir = this.getDir("covers", MODE_PRIVATE);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!isRunning.get()) {
            isRunning.set(true);

            try {
                generateThumbnails();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                Cursor tracks = getContentResolver().query(MyProvider.TRACKS_URI,
                        new String[] { "track_id", "type" }, null, null, null);

                MyApp app = MyApp.getInstance();
                // The list is cleared before it is refilled, so if the query returns null the app
                // is left with no tracks.
                app.clearTracks();
                if (tracks != null && tracks.moveToFirst()) {
                    do {
                        app.addTrack(
                                tracks.getString(tracks
                                        .getColumnIndex("track_id")),
                                tracks.getString(tracks.getColumnIndex("type")));
                    } while (tracks.moveToNext());
                }
                if (tracks != null) {
                    tracks.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                // Clear the table once it grows past 100 rows
                ContentResolver cr = getContentResolver();
                Cursor recent = cr.query(MyProvider.RECENT_URI,
                        new String[] { "_id" }, null, null, null);
                if (recent != null) {
                    // With 101 rows every row is deleted, since the delete has no selection; with
                    // 100 rows the table is left alone.
                    if (recent.getCount() > 100) {
                        cr.delete(MyProvider.RECENT_URI,
                                null, null);
                    }
                    recent.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            isRunning.set(false);
        }
    }

    private void generateThumbnails() {
            String[] projection = { MediaStore.Video.Media.DATA };

            Cursor videos = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null, null, null);

            if (videos != null && videos.moveToFirst()) {
                do {
                    try {
                        // Each video gets its own try, so one unreadable file does not stop
                        // thumbnails for the rest.
                        createThumbnail(videos.getString(videos
                                .getColumnIndex(MediaStore.Video.Media.DATA)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (videos.moveToNext());
            }
            if (videos != null) {
                videos.close();
            }
        }



    private void createThumbnail(String path) {
            String coverKey = ThumbnailCache.keyFor(path);
            // A key recorded as failed is skipped for as long as the shared map keeps it, so a
            // video that yields no frame is not retried on every pass.
            if (failedThumbs.containsKey(coverKey)) {
                Log.i("initThumb()", "fail");
                return;
            }
            File coverFile = new File(coverDir, coverKey);
            // An existing file is kept as it is, so a thumbnail is made once per key and never
            // refreshed.
            if (!coverFile.exists()) {
                Bitmap videoThumb=ThumbnailUtils.createVideoThumbnail(path,
                        MediaStore.Video.Thumbnails.MINI_KIND);
                if (videoThumb == null) {
                    failedThumbs.put(coverKey, failedMarker);
                } else {
                    Log.i("initThumb()", "cache data\n" + coverFile.getAbsolutePath());
                    saveBitmap(videoThumb, coverFile);
                }
            } else {
                Log.i("initThumb()", "exist");
            }
        }

    /**
     * The image is encoded to PNG in memory first. PNG is lossless, so the quality value 100 has
     * no effect. The file is then overwritten; a failed write is logged and the partial file
     * deleted, so that a later pass makes it again.
     */
    public static void saveBitmap(Bitmap bmp, File file) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (fos != null) {
                try {
                    // Flush and close run even after a failed write, and a failure of their own is
                    // only logged.
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
