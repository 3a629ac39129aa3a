/*
 * Base for loader-filled video lists: the activity's LoaderManager calls onCreateLoader, which
 * asks the subclass for its loader, and each finished cursor is swapped into adapter. Subclasses
 * must set adapter before the first load finishes, or swapCursor is called on null and throws.
 */
package znj.tune.maxvideoplayer.fragment;

import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.SimpleCursorAdapter;

import znj.tune.maxvideoplayer.BaseActivity;
import znj.tune.maxvideoplayer.R;

/**
 * A list of videos that a loader fills: subclasses give the loader, the cursor goes into adapter.
 */
public abstract class BaseMedia extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    protected AbsListView gridView;
    protected SimpleCursorAdapter adapter;
    // The id that the loader filling adapter runs under on the activity's LoaderManager
    protected int loaderId;

    // A layout whose AbsListView grid follows the view mode
    protected int getLayoutId() {
        // Modes 1 to 3 pick the 2-, 3- and 4-column grid; 0 and any other value give the list.
        switch (BaseActivity.viewMode) {
            case 1:
                return R.layout.fragment_video_grid_2;
            case 2:
                return R.layout.fragment_video_grid_3;
            case 3:
                return R.layout.fragment_video_grid_4;
            default:
                return R.layout.fragment_video_list;
        }
    }

    // The loader goes with the list it fills, else each new list leaves one more behind
    @Override
    public void onDestroyView() {
        getActivity().getLoaderManager().destroyLoader(loaderId);
        super.onDestroyView();
    }

    protected abstract Loader<Cursor> getCursorLoader(int id, Bundle args);

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return getCursorLoader(id, args);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // swapCursor does not close the old cursor; the loader owns and closes the cursors it
        // delivered.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The loader is about to close its cursor, so the adapter must let go of it first.
        adapter.swapCursor(null);
    }
}
