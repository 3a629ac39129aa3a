/*
 * Lists recently viewed videos in two steps: track ids are read from the app's last-view table,
 * newest first, and a loader then asks MediaStore for the videos with those ids. setupList
 * attaches an empty VideoCursorAdapter, takes a new loader id and restarts the activity's loader
 * under it with this fragment as callbacks, and getCursorLoader builds the loader for that id.
 * Tapping a row hands its cursor to openVideo. When ads are on, an interstitial is requested in
 * onCreateView and shown one second after it loads, behind a progress HUD.
 */
package znj.tune.maxvideoplayer.fragment;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import unnamed.AdEventListener;
import unnamed.AdRequestParams;
import unnamed.Interstitial;
import unnamed.ProgressHud;
import unnamed.AppConfig;
import unnamed.VideoCursorAdapter;

import znj.tune.maxvideoplayer.R;
import znj.tune.maxvideoplayer.db.MyProvider;

public class MainLastView extends BaseMedia {
    /**
     * Static, so every instance shares one counter; it starts at the hashCode of the class-name
     * string and moves up by one per setupList.
     */
    protected static int loaderIdCounter = "MainLastView".hashCode();
    ProgressHud progressDialog;
    Interstitial interstitialAd;
    /**
     * Carries only the delayed ad task, and onDestroyView clears it.
     */
    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        interstitialAd = new Interstitial(getContext());
        if (AppConfig.showAds) {
            interstitialAd.setUnitId(getString(R.string.admob_inter_id));
            interstitialAd.load(new AdRequestParams.Builder().build());
            interstitialAd.setListener(new InterstitialAdListener());
        }
        gridView = (AbsListView) rootView.findViewById(R.id.grid);
        setupList();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The ad goes with the view: no HUD left up, no ad shown over another screen
        interstitialAd.setListener(null);
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    protected void setupList() {
        String columnFrom[] = new String[]{"title"};
        int columnTo[] = new int[]{R.id.title};
        // Starts with a null cursor, so the list is empty until the loader delivers its result.
        adapter = new VideoCursorAdapter(getActivity(), R.layout.row_video, null, columnFrom, columnTo);
        gridView.setAdapter(adapter);
        loaderId = nextLoaderId();
        // restartLoader drops any loader already under this id and starts a new one; passing this
        // means the base class supplies the LoaderCallbacks.
        getActivity().getLoaderManager().restartLoader(loaderId, null, this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                openVideo(getActivity(), cursor, position, false);
            }
        });
    }

    protected int nextLoaderId() {
        // Post-increment returns the current value and then advances it. For example, with the
        // counter at h, the call returns h and leaves h+1; past Integer.MAX_VALUE it wraps to
        // Integer.MIN_VALUE.
        return loaderIdCounter++;
    }

    @Override
    protected Loader<Cursor> getCursorLoader(int id, Bundle args) {
        StringBuilder sb = new StringBuilder();
        Cursor cursor = getActivity().getContentResolver().query(
                MyProvider.LAST_VIEW_URI,
                null,
                null,
                null,
                "date_added DESC"
        );
        if (cursor != null && cursor.moveToFirst()) {
            do {
                sb.append(cursor.getString(cursor.getColumnIndex("track_id")));
                // A comma follows every id but the last, so the list has no trailing separator.
                if (!cursor.isLast()) {
                    sb.append(",");
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        String selections = MediaStore.Video.Media._ID + " IN (" + sb.toString() + ")";
        return new CursorLoader(
                getActivity(),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                selections,
                null,
                null
        );
    }

    /**
     * Only onLoaded acts, showing the HUD and scheduling ShowAdTask a second later; the other
     * callbacks do nothing.
     */
    class InterstitialAdListener extends AdEventListener {
        @Override
        public void onLoaded() {
            progressDialog = ProgressHud.create(getContext())
                    .setStyle(ProgressHud.Style.SPIN_INDETERMINATE)
                    .setLabel("Showing Ad")
                    .setCancellable(false);
            progressDialog.show();
            handler.postDelayed(new ShowAdTask(), 1000);
        }

        @Override
        public void onFailedToLoad(int i) {

        }

        @Override
        public void onOpened() {

        }

        @Override
        public void onClosed() {

        }

        @Override
        public void onLeftApplication() {

        }

        /**
         * Dismisses the HUD that onLoaded built, then shows the interstitial.
         */
        class ShowAdTask implements Runnable {
            @Override
            public void run() {
                progressDialog.dismiss();
                interstitialAd.show();
            }
        }
    }
}
