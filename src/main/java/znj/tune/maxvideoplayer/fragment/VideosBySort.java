/*
 * Lists all videos in an order chosen by position; MainVideos' sort spinner creates one instance
 * per selection. newInstance stores the position, onCreate reads it before the inherited grid
 * starts its loader, and getCursorLoader maps it to a MediaStore sort clause.
 */
package znj.tune.maxvideoplayer.fragment;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

public class VideosBySort extends VideoMedia {
    private int sortOrder = 0;

    public static VideosBySort newInstance(int sortOrder) {
        Bundle data = new Bundle();
        data.putInt("EXTRA_ID", sortOrder);

        VideosBySort f = new VideosBySort();
        f.setArguments(data);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Falls back to 0, title ascending, when the key is missing.
        sortOrder = getArguments().getInt("EXTRA_ID", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
        String sortBy = null;
        // Positions 0 to 7 pair each of title, date added, duration and size with an order; for
        // example, 2 gives DATE_ADDED DESC, newest first. Any other value leaves sortBy null, and
        // the provider's default order applies.
        switch (sortOrder) {
            case 0:
                sortBy = MediaStore.Video.VideoColumns.TITLE + " ASC";
                break;
            case 1:
                sortBy = MediaStore.Video.VideoColumns.TITLE + " DESC";
                break;
            case 2:
                sortBy = MediaStore.Video.VideoColumns.DATE_ADDED + " DESC";
                break;
            case 3:
                sortBy = MediaStore.Video.VideoColumns.DATE_ADDED + " ASC";
                break;
            case 4:
                sortBy = MediaStore.Video.VideoColumns.DURATION + " ASC";
                break;
            case 5:
                sortBy = MediaStore.Video.VideoColumns.DURATION + " DESC";
                break;
            case 6:
                sortBy = MediaStore.Video.VideoColumns.SIZE + " ASC";
                break;
            case 7:
                sortBy = MediaStore.Video.VideoColumns.SIZE + " DESC";
                break;
        }
        return new CursorLoader(getActivity(),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null,
                sortBy);
    }
}
