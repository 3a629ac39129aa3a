/*
 * Shows saved playlists of videos in a spinner and the tracks of the chosen playlist in a list or
 * grid, with dialogs to rename, delete or reorder that playlist. loadPlaylists reads playlist
 * names from the app's content provider and puts an "all videos" entry first. Selecting an entry
 * queries its tracks and swaps in a new adapter, and the selected index is kept in preferences so
 * a reload or a new instance returns to it. Rename and delete run on worker threads and then send
 * "ACTION_UPDATE_MAIN_FAVORITE", which the receiver registered in onCreate turns into a delayed
 * loadPlaylists on the main thread. When ads are on, an interstitial is requested as the view is
 * built and shown one second after it loads, behind a progress HUD.
 */
package znj.tune.maxvideoplayer.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.AdEventListener;
import unnamed.AdRequestParams;
import unnamed.Interstitial;
import unnamed.ProgressHud;
import unnamed.AppConfig;
import unnamed.DragVideoAdapter;
import unnamed.PlaylistVideoAdapter;
import unnamed.PlaylistSpinnerAdapter;
import unnamed.PlaylistHelper;
import unnamed.PreferenceUtils;

import znj.tune.maxvideoplayer.BaseActivity;
import znj.tune.maxvideoplayer.R;
import znj.tune.maxvideoplayer.db.MyProvider;

public class MainFavorite extends BaseFragment {
    /**
     * Fixed per-class value taken from the string's hashCode, which Java defines by the
     * characters, so it is the same on every run.
     */
    protected static int favoriteAllHash = "FavoriteAll".hashCode();
    /**
     * Built only once an interstitial has loaded, so it stays null until then; onDestroyView
     * checks for that.
     */
    ProgressHud progressDialog;
    /**
     * Name of the playlist now shown, or PlaylistHelper.ALL_VIDEOS for entry 0; rename, delete and
     * reorder all act on this value, and it is null until the first selection.
     */
    private String playlistName;
    private ArrayAdapter<String> playlistAdapter;
    private Spinner playlistSpinner;
    private PlaylistVideoAdapter videoAdapter;
    private AbsListView gridView;
    private ImageView dragButton;
    private ImageView renameButton;
    private ImageView deleteButton;
    /**
     * The action must match the one the rename and delete threads broadcast, or their changes
     * never reach the screen.
     */
    private IntentFilter updateFilter = new IntentFilter("ACTION_UPDATE_MAIN_FAVORITE");
    /**
     * Registered in onCreate and unregistered in onDestroy, so it can fire while the fragment has
     * no view or is hidden; that is why the reload waits for visibility.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // reload after a delay, retrying until the fragment is visible
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // loadPlaylists touches the spinner and grid, so it only runs while the
                    // fragment is shown.
                    if (isVisible()) {
                        loadPlaylists();
                    } else {
                        // Reposts this same Runnable, so it polls once a second until the fragment
                        // shows or onDestroyView clears the handler.
                        handler.postDelayed(this, 1000);   // 1000ms
                    }
                }
            }, 1000);
        }
    };
    /**
     * Bound to the looper of the thread that constructs the fragment. The receiver above reads
     * this field only when a broadcast arrives, after construction, so declaring it later does no
     * harm.
     */
    private Handler handler = new Handler();
    Interstitial interstitialAd;

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; both use getActivity, so they rely on the
        // fragment being attached at those points.
        getActivity().unregisterReceiver(updateReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The ad goes with the view: no HUD left up, no ad shown over another screen
        interstitialAd.setListener(null);
        // This also drops a reload still waiting for the fragment to show, which would wait for ever
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not only its view's, so a broadcast sent while
        // the view is gone is still caught.
        getActivity().registerReceiver(updateReceiver, updateFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Each layout getLayoutResource can return must hold an AbsListView with id grid and the
        // three playlist buttons, or the lookups below fail.
        View rootView = inflater.inflate(getLayoutResource(), container, false);
        // Created even when ads are off, so onDestroyView can call setListener without a null
        // check; only the showAds branch loads it and attaches a listener.
        interstitialAd = new Interstitial(getContext());
        if (AppConfig.showAds) {
            interstitialAd.setUnitId(getString(R.string.admob_inter_id));
            interstitialAd.load(new AdRequestParams.Builder().build());
            interstitialAd.setListener(new InterstitialAdListener());
        }
        // Must be set before setupViews, which attaches the item click listener to it and triggers
        // the first loadPlaylists.
        gridView = (AbsListView) rootView.findViewById(R.id.grid);
        setupViews(rootView);
        return rootView;
    }

    /**
     * Maps BaseActivity.viewMode to a layout: 1, 2 and 3 pick the three grid layouts, and any
     * other value, 0 included, keeps the list layout. For example, viewMode 2 gives
     * fragment_favorite_grid_3.
     */
    private int getLayoutResource() {
        int layout = R.layout.fragment_favorite_list;
        switch (BaseActivity.viewMode) {
            case 1:
                layout = R.layout.fragment_favorite_grid_2;
                break;
            case 2:
                layout = R.layout.fragment_favorite_grid_3;
                break;
            case 3:
                layout = R.layout.fragment_favorite_grid_4;
                break;
        }
        return layout;
    }

    protected void setupViews(View rootView) {
        playlistSpinner = (Spinner) rootView.findViewById(R.id.spinnerPlaylist);

        // One listener serves all three buttons and dispatches on the clicked view's id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.favoriteDelete:
                        showDeleteDialog();
                        break;
                    case R.id.favoriteDrag:
                        showDragDialog();
                        break;
                    case R.id.favoriteRename:
                        showRenameDialog();
                        break;
                }
            }
        };
        dragButton = (ImageView) rootView.findViewById(R.id.favoriteDrag);
        renameButton = (ImageView) rootView.findViewById(R.id.favoriteRename);
        deleteButton = (ImageView) rootView.findViewById(R.id.favoriteDelete);

        dragButton.setOnClickListener(onClickListener);
        renameButton.setOnClickListener(onClickListener);
        deleteButton.setOnClickListener(onClickListener);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is cursor-backed, so the item at a position is the Cursor moved to
                // that row, handed straight to openVideo.
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                openVideo(getActivity(), cursor, position, true);
            }
        });

        // Runs last, once the spinner, buttons and grid it uses are in place.
        loadPlaylists();
    }

    /**
     * Rebuilds the spinner from scratch on each call, with a new adapter and listener, which is
     * how a broadcast reload picks up renamed or deleted playlists. Index 0 is always the
     * all-videos entry, so spinner index n above 0 holds provider row n-1.
     */
    private void loadPlaylists() {
        List<String> playlists = new ArrayList<>();
        String columns[] = {"playlist_name"};
        playlists.add(getString(R.string.all_videos));
        Cursor cur = getActivity().getContentResolver().query(MyProvider.PLAYLIST_URI, columns, null, null, null);
        if (cur != null && cur.moveToFirst()) {
            do {
                playlists.add(cur.getString(cur.getColumnIndex("playlist_name")));
            } while (cur.moveToNext());
        }
        // Closed after the names are copied out as Strings, whether or not any row was read.
        if (cur != null) {
            cur.close();
        }
        playlistAdapter = new PlaylistSpinnerAdapter(getActivity(), playlists.toArray(new String[0]), PlaylistSpinnerAdapter.Type.FAVORITE);
        playlistAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        playlistSpinner.setAdapter(playlistAdapter);

        playlistSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Entry 0 queries every track with no filter, sorted by position_video, and hides
            // rename and delete. Any other entry filters by that playlist's name, sorts by
            // position_playlist and shows both buttons.
            public void onItemSelected(AdapterView<?> parent, View v, final int position, long id) {
                String sortBy = null;
                String selection = null;
                String selectionArgs[] = null;
                // This local shadows the field; for entry 0 it stays "" and goes to the adapter,
                // while the field gets PlaylistHelper.ALL_VIDEOS.
                String playlistName = "";

                String columnFrom[] = new String[]{"track_name", "publishedAt"};
                int columnTo[] = new int[]{R.id.title, R.id.titlePublishedAt};

                // The spinner's items are the plain name strings built in loadPlaylists.
                String selectedPlaylist = (String) parent.getItemAtPosition(position);
                if (position != 0) {
                    selection = "playlist_name = ?";
                    selectionArgs = new String[]{selectedPlaylist};
                    playlistName = selectedPlaylist;
                    MainFavorite.this.playlistName = selectedPlaylist;
                    renameButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    sortBy = "position_playlist";
                } else if (position == 0) {  // all selected
                    MainFavorite.this.playlistName = PlaylistHelper.ALL_VIDEOS;
                    renameButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    sortBy = "position_video";
                }
                // A null projection returns every column; the adapter then binds track_name and
                // publishedAt into the title and titlePublishedAt views.
                Cursor cursor = getActivity().getContentResolver().query(
                        MyProvider.PLAYLIST_TRACKS_URI,
                        null,
                        selection,
                        selectionArgs,
                        sortBy
                );

                if (videoAdapter != null) {
                    // The rows shown before are let go
                    videoAdapter.changeCursor(null);
                }
                // A new adapter is built for each selection rather than swapping the cursor into
                // the old one.
                videoAdapter = new PlaylistVideoAdapter(
                        getActivity(),
                        R.layout.row_video,
                        cursor,
                        columnFrom,
                        columnTo,
                        playlistName);
                gridView.setAdapter(videoAdapter);
                videoAdapter.notifyDataSetChanged();

                // The index is stored on every selection, so a reload or a fresh MainFavorite
                // reselects the same entry.
                PreferenceUtils.putInt(getActivity(),
                        "SPINNER_POSITION_FAVORITE",
                        position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The stored index is used only if it is still inside the new list. For example, with
        // three playlists the count is 4, so a stored 4 falls back to 0.
        int savedPosition = PreferenceUtils.getInt(getActivity(),
                "SPINNER_POSITION_FAVORITE",
                0);
        if (savedPosition < playlistAdapter.getCount()) {
            // The list is filled by the selection listener above; this call only picks which entry
            // that is.
            playlistSpinner.setSelection(savedPosition);
        } else {
            playlistSpinner.setSelection(0);
        }
    }

    /**
     * Pre-fills the editor with the current name. An unchanged name is checked before an empty
     * one, so input such as " Road " for a playlist named "Road" trims to the same name and only
     * shows the nothing-to-update message.
     */
    private void showRenameDialog() {
        final Activity activity = getActivity();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_video, null);
        final EditText editText = (EditText) view.findViewById(R.id.titleEdit);
        editText.setText(playlistName);
        editText.setSelection(playlistName.length());   // set cursor to end text
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.dialog_edit_playlist);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String newPlaylistName = editText.getText().toString().trim();
                if (newPlaylistName.equals(playlistName)) {
                    Toast.makeText(activity, R.string.msg_nothing_update, Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(newPlaylistName)) {
                    Toast.makeText(activity, R.string.msg_cannot_edit_empty_filed, Toast.LENGTH_LONG).show();
                } else {
                    // The rename runs off the main thread; the broadcast is sent after the helper
                    // returns, so the reload it triggers reads the new name. The stored spinner
                    // index is unchanged, so the same entry is reselected.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            PlaylistHelper.renamePlaylist(activity, playlistName, newPlaylistName);
                            activity.sendBroadcast(new Intent("ACTION_UPDATE_MAIN_FAVORITE"));
                        }
                    });
                    thread.start();
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // The custom view is set after create and before show, and the buttons are recoloured only
        // after show, because AlertDialog builds its buttons when it is shown.
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE);
    }

    /**
     * Does nothing while no playlist name is set. The checkbox picks which helper runs,
     * deletePlaylistWithVideos or deletePlaylist; each runs on its own thread and, only if it
     * returns true, resets the stored spinner index and broadcasts a reload.
     */
    private void showDeleteDialog() {
        if (TextUtils.isEmpty(playlistName)) {
            return;
        }
        final Activity activity = getActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_remove_playlist, null);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkboxIsRemoveItems);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Title is the body string, a space, the playlist name and " ?".
        builder.setTitle(getString(R.string.dialog_delete_playlist_body) + " " + playlistName + " ?");
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.e("checkbox.isChecked()", checkBox.isChecked() + "");
                if (checkBox.isChecked()) {
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (PlaylistHelper.deletePlaylistWithVideos(activity.getApplicationContext(), playlistName)) {
                                // Resets to the all-videos entry, since the old index would now
                                // point at another playlist or past the end. For example, deleting
                                // entry 2 of entries 0 to 3 would leave 2 showing the playlist
                                // that was entry 3.
                                PreferenceUtils.putInt(activity, "SPINNER_POSITION_FAVORITE", 0);
                                activity.sendBroadcast(new Intent("ACTION_UPDATE_MAIN_FAVORITE"));
                            }
                        }
                    });
                    thread.start();

                } else {
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (PlaylistHelper.deletePlaylist(activity.getApplicationContext(), playlistName)) {
                                PreferenceUtils.putInt(activity, "SPINNER_POSITION_FAVORITE", 0);
                                activity.sendBroadcast(new Intent("ACTION_UPDATE_MAIN_FAVORITE"));
                            }
                        }
                    });
                    thread.start();
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE);
    }

    /**
     * Reuses the cursor of the adapter now shown, so the drag list holds the same rows in the same
     * order. Nothing opens before a selection has built an adapter with a cursor.
     */
    private void showDragDialog() {
        final Activity activity = getActivity();
        if (videoAdapter != null) {
            Cursor cursor = videoAdapter.getCursor();
            if (cursor != null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                View view = inflater.inflate(R.layout.fragment_list_drag, null);
                String columnFrom[] = new String[]{"track_name"};
                int columnTo[] = new int[]{R.id.title};
                // This adapter shares the main list's cursor instead of running a new query.
                final DragVideoAdapter dragAdapter = new DragVideoAdapter(
                        activity,
                        R.layout.row_video_drag,
                        cursor,
                        columnFrom,
                        columnTo,
                        0);
                DragSortListView dragSortListView = (DragSortListView) view.findViewById(R.id.grid);
                dragSortListView.setAdapter(dragAdapter);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LinkedList<String> order = dragAdapter.getItemOrder();
                        // The new order from the drag adapter is saved under playlistName, which
                        // is PlaylistHelper.ALL_VIDEOS when entry 0 is shown.
                        PlaylistHelper.savePlaylistOrder(activity, order, playlistName);
                        // A fresh MainFavorite rebuilds its view and reselects the stored spinner
                        // index, so the list is queried again in the saved order.
                        replaceFragment(new MainFavorite());
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setView(view);
                dialog.show();

                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Only onLoaded acts: it shows a non-cancellable "Showing Ad" HUD and, one second later,
     * ShowAdTask closes it and shows the ad. The other callbacks do nothing.
     */
    class InterstitialAdListener extends AdEventListener {
        @Override
        public void onLoaded() {
            progressDialog = ProgressHud.create(getContext())
                    .setStyle(ProgressHud.Style.SPIN_INDETERMINATE)
                    .setLabel("Showing Ad")
                    .setCancellable(false);
            progressDialog.show();
            // Posted on the fragment's handler, so onDestroyView cancels it if the view goes
            // within that second.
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
         * Runs on the handler's thread and dismisses the HUD that the same onLoaded call assigned
         * just before posting it.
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
