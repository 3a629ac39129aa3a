/*
 * Binds suggestion rows into row_search_video by the given column-to-view mapping; flags 0
 * registers no content observer, so new results arrive only by swapping the cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import znj.tune.maxvideoplayer.R;

/**
 * The title suggestions under the search box.
 */
public class SearchSuggestionAdapter extends SimpleCursorAdapter {

    public SearchSuggestionAdapter(Context context, Cursor cursor, String[] from, int[] to) {
        super(context, R.layout.row_search_video, cursor, from, to, 0);
    }
}
