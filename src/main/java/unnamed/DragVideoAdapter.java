/*
 * Reads back the order a drag-sort list left its rows in, as file paths, by mapping each list
 * position to its cursor row; the cursor itself is never reordered.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.mobeta.android.dslv.SimpleDragSortCursorAdapter;

import java.util.LinkedList;

/**
 * The rows of the reorder dialog; the list view moves them, and getItemOrder reads the result.
 */
public class DragVideoAdapter extends SimpleDragSortCursorAdapter {

    public DragVideoAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to, int flags) {
        super(context, layout, cursor, from, to, flags);
    }

    /**
     * Each row's _data, in the order the user left the rows.
     */
    public LinkedList<String> getItemOrder() {
        LinkedList<String> order = new LinkedList<>();
        Cursor cursor = getCursor();
        int column = cursor.getColumnIndex("_data");
        // getCursorPositions gives the cursor row shown at each list position: rows a, b, c with c
        // dragged to the top give 2, 0, 1, and so c, a, b.
        for (int position : getCursorPositions()) {
            cursor.moveToPosition(position);
            order.add(cursor.getString(column));
        }
        return order;
    }
}
