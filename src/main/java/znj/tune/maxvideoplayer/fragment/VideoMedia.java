/*
 * Shows every video on external storage in a grid and is the base that the category, search and
 * sort screens extend. onCreateView finds the grid and calls setupGrid. That method attaches a
 * cursor adapter with no cursor yet, restarts a loader on the activity's LoaderManager with this
 * fragment as callbacks, and opens a video on tap. Subclasses change the query by overriding
 * getCursorLoader.
 */
package znj.tune.maxvideoplayer.fragment;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import unnamed.VideoCursorAdapter;

import znj.tune.maxvideoplayer.R;

public class VideoMedia extends BaseMedia {
    protected static int videoLoaderId = "VideoMedia".hashCode();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        gridView = (AbsListView) rootView.findViewById(R.id.grid);
        setupGrid();

        return rootView;
    }

    protected void setupGrid() {
        String[] from = new String[] { MediaStore.Video.Media.TITLE };
        int[] to = new int[] { R.id.title };

        adapter = new VideoCursorAdapter(getActivity(),
                R.layout.row_video, null, from, to);

        gridView.setAdapter(adapter);
        loaderId = nextLoaderId();
        getActivity().getLoaderManager().restartLoader(loaderId, null, this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {

                Cursor c = (Cursor) adapterView.getItemAtPosition(position);
                openVideo(getActivity(), c,
                        position,true);

            }
        });
    }

    // Each instance restarts its own loader under a fresh id
    private int nextLoaderId() {
        // Post-increment returns the current value and then advances the static counter, which is
        // shared by every subclass that keeps this setupGrid. The first call yields the hash of
        // "VideoMedia", and the next call yields that plus one.
        return videoLoaderId++;
    }

    @Override
    protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null);
    }
}
