/*
 * Spinner entries as plain strings in the platform's simple item view, tagged with the tab they
 * serve.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The spinners' entries: the sort orders and folders of the video tabs (VIDEOS), the playlists of
 * the favourites tab (FAVORITE).
 */
public class PlaylistSpinnerAdapter extends ArrayAdapter<String> {
    public enum Type { VIDEOS, FAVORITE }

    protected final Type type;

    public PlaylistSpinnerAdapter(Context context, String[] items, Type type) {
        // The drop-down view is left for the caller to set.
        super(context, android.R.layout.simple_spinner_item, items);
        this.type = type;
    }
}
