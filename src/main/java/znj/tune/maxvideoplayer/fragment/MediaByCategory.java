/*
 * Lists the device's videos limited to one MediaStore bucket, the folder display name, while
 * keeping the grid setup and loader start it inherits from VideoMedia. newInstance stores the
 * bucket name in the arguments, onCreate reads it back with the localized "all" label, and
 * getCursorLoader turns it into the query's filter.
 */
package znj.tune.maxvideoplayer.fragment;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import znj.tune.maxvideoplayer.R;

public class MediaByCategory extends VideoMedia {

    private String categoryId;
    private String allLabel;

    public static MediaByCategory newInstance(String categoryId) {
        Bundle data = new Bundle();
        data.putString("EXTRA_ID", categoryId);

        MediaByCategory f = new MediaByCategory();
        f.setArguments(data);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Needs arguments set as newInstance sets them; both values are read before
        // super.onCreate, so they exist once onCreateView starts the loader.
        categoryId = getArguments().getString("EXTRA_ID");
        allLabel = getString(R.string.all);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Loader<Cursor> getCursorLoader(int id, Bundle args) {

        // The "all" category lists every video without filtering by folder
        String selection = null;
        String[] selectionArgs = null;
        if (!allLabel.equals(categoryId)) {
            selection = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?";
            selectionArgs = new String[] { categoryId };
        }

        return new CursorLoader(getActivity(),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, selection,
                selectionArgs, null);
    }
}
