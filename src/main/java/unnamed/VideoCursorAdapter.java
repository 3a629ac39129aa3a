/*
 * Binds the mapped columns as SimpleCursorAdapter does, then looks in the private covers directory
 * for the file that ThumbnailCache.keyFor names from the row's _data.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

import java.io.File;

import znj.tune.maxvideoplayer.R;

/**
 * A video row: the mapped columns, and the cover that SetupService saved for the row's file when
 * there is one.
 */
public class VideoCursorAdapter extends SimpleCursorAdapter {

    public VideoCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to) {
        super(context, layout, cursor, from, to, 0);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
        ImageView cover = (ImageView) view.findViewById(R.id.cover);
        String path = cursor.getString(cursor.getColumnIndex("_data"));
        File coverFile = path == null ? null
                : new File(context.getDir("covers", Context.MODE_PRIVATE), ThumbnailCache.keyFor(path));
        if (coverFile != null && coverFile.exists()) {
            cover.setImageBitmap(BitmapFactory.decodeFile(coverFile.getPath()));
        } else {
            // Clearing matters because list rows are recycled: without it, a row with no cover
            // would keep the image of the video it last showed. When decodeFile cannot decode the
            // file it returns null, which clears the image too.
            cover.setImageDrawable(null);
        }
    }
}
