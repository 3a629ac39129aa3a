/*
 * Shows the videos whose title contains a search text, reusing VideoMedia's grid with its own
 * loader id and query. newInstance puts the text in the arguments and onCreate reads it.
 * onCreateView then builds the grid, and setupGrid restarts the activity-level loader so that
 * getCursorLoader runs with that text. A blank text lists all videos.
 */
package znj.tune.maxvideoplayer.fragment;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import unnamed.VideoCursorAdapter;

import znj.tune.maxvideoplayer.R;

public class SearchMedia extends VideoMedia {
    private String query;

    @Override
    protected void setupGrid() {
        String[] from = new String[] { MediaStore.Video.Media.TITLE };
        int[] to = new int[] { R.id.title };

        adapter = new VideoCursorAdapter(getActivity(),
                R.layout.row_video, null, from, to);

        gridView.setAdapter(adapter);
        // Unlike VideoMedia's per-instance counter, every SearchMedia uses the same fixed id.
        // Restarting it drops the previous search's loader, so a new query replaces the old result
        // instead of adding another loader.
        loaderId = searchLoaderId;
        getActivity().getLoaderManager().restartLoader(
                loaderId, null, this);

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

    protected static int searchLoaderId = "SearchMedia".hashCode();

    public static SearchMedia newInstance(String query) {
        Bundle data = new Bundle();
        data.putString("EXTRA_QUERY", query);

        SearchMedia f = new SearchMedia();
        f.setArguments(data);

        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arg = getArguments();
        // Without arguments, query stays null, which getCursorLoader treats like an empty search.
        if (arg != null) {
            query = arg.getString("EXTRA_QUERY");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container,
                false);
        gridView= (AbsListView) rootView.findViewById(R.id.grid);
        setupGrid();

        return rootView;
    }

    @Override
    protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
        String selection = null;
        String[] selectionArgs = null;
        if (!TextUtils.isEmpty(query)) {
            selection = MediaStore.Video.Media.TITLE
                    + " like ?";
            // Wrapping the text in % makes LIKE match it anywhere in the title: "cat" becomes
            // "%cat%" and matches "Concatenate". A % or _ typed by the user still acts as a
            // wildcard.
            selectionArgs = new String[] { "%" + query + "%" };
        }
        Log.i("getCursorLoader",""+query);
        Log.i("getCursorLoader",""+selection);
        return new CursorLoader(getActivity(),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, selection,
                selectionArgs, null);
    }
}
