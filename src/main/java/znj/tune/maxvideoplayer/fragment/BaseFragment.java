/*
 * Shared fragment helpers: swapping the shown fragment in the activity's container, and playing a
 * cursor row's video while logging it to the recent list.
 */
package znj.tune.maxvideoplayer.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

import znj.tune.maxvideoplayer.R;
import znj.tune.maxvideoplayer.db.MyProvider;

/**
 * A tab or list of the main activity.
 */
public class BaseFragment extends Fragment {

    // Shows the fragment in place of the current tab
    protected void replaceFragment(Fragment fragment) {
        // A null fragment is ignored and the current one stays.
        if (fragment != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment).commit();
        }
    }

    /**
     * Plays the video at position in a viewer app and, with addToRecent, adds it to the recent
     * list. A playlist row names the video in track_id; a media store row by its _id.
     */
    protected void openVideo(Activity activity, Cursor cursor, int position, boolean addToRecent) {
        // MediaStore.Video.Media.DATA names the _data column, which playlist_tracks rows have too,
        // so both kinds of cursor work here.
        cursor.moveToPosition(position);
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "video/*");
        activity.startActivity(intent);
        if (addToRecent) {
            int trackColumn = cursor.getColumnIndex("track_id");
            // getColumnIndex gives -1 when a column is absent, so only a cursor without track_id
            // falls back to _id.
            if (trackColumn < 0) {
                trackColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            }
            ContentValues values = new ContentValues();
            values.put("track_id", cursor.getString(trackColumn));
            // date_added is in milliseconds since the epoch.
            values.put("date_added", System.currentTimeMillis());
            activity.getContentResolver().insert(MyProvider.RECENT_URI, values);
        }
    }
}
