/*
 * Maps each of five URIs to one of three tables through a UriMatcher whose match codes are indexes
 * into TABLES, then runs the call on a SQLite database that DatabaseHelper opens on first use.
 */
package znj.tune.maxvideoplayer.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The app's own data: the recent list, the playlists and their tracks, in one SQLite database.
 * Each call passes the caller's projection, selection, arguments and sort order through to SQLite.
 */
public class MyProvider extends ContentProvider {
    public static final String AUTHORITY = "znj.tune.maxvideoplayer.provider";
    // RECENT_URI and LAST_VIEW_URI are one list, and TRACKS_URI and PLAYLIST_TRACKS_URI one table
    public static final Uri RECENT_URI = Uri.parse("content://" + AUTHORITY + "/recent");
    public static final Uri LAST_VIEW_URI = Uri.parse("content://" + AUTHORITY + "/last_view");
    public static final Uri PLAYLIST_URI = Uri.parse("content://" + AUTHORITY + "/playlist");
    public static final Uri PLAYLIST_TRACKS_URI = Uri.parse("content://" + AUTHORITY + "/playlist_tracks");
    public static final Uri TRACKS_URI = Uri.parse("content://" + AUTHORITY + "/tracks");

    /**
     * Indexed by match code: 0 recent, 1 playlist, 2 playlist_tracks. A new table needs an entry
     * here and a matching code below.
     */
    private static final String[] TABLES = {"recent", "playlist", "playlist_tracks"};
    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Paths must match exactly: a URI with a trailing id, such as one that insert returns,
        // matches nothing and is refused by table.
        matcher.addURI(AUTHORITY, "recent", 0);
        matcher.addURI(AUTHORITY, "last_view", 0);
        matcher.addURI(AUTHORITY, "playlist", 1);
        matcher.addURI(AUTHORITY, "playlist_tracks", 2);
        matcher.addURI(AUTHORITY, "tracks", 2);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // Only the helper is built here; the database file is opened, and created if it does not
        // exist, by the first get…Database call.
        helper = new DatabaseHelper(getContext());
        return true;
    }

    private String table(Uri uri) {
        int match = matcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        return TABLES[match];
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection and sort order pass through unchanged with no grouping, so every
        // column they name must exist in the matched table, or SQLite throws.
        return helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        // SQLite returns -1 when the insert fails, which gives null; otherwise the new row id is
        // appended, so row 7 inserted through RECENT_URI comes back as that URI plus /7.
        return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }

    static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // onCreate runs only when the file does not exist yet, so a change to the schema there
            // reaches only fresh installs.
            super(context, "maxvideoplayer.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE recent (_id INTEGER PRIMARY KEY AUTOINCREMENT, track_id TEXT, date_added INTEGER)");
            db.execSQL("CREATE TABLE playlist (_id INTEGER PRIMARY KEY AUTOINCREMENT, playlist_name TEXT)");
            // No key ties tracks to playlists; both tables carry playlist_name. A video can have
            // rows in several playlists, each with its own position_playlist, while position_video
            // is written by _data across all of them.
            db.execSQL("CREATE TABLE playlist_tracks (_id INTEGER PRIMARY KEY AUTOINCREMENT, track_id TEXT, type TEXT,"
                    + " track_name TEXT, publishedAt TEXT, _data TEXT, playlist_name TEXT,"
                    + " position_playlist INTEGER, position_video INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
