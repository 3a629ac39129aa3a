/*
 * Builds a spinner of "all" plus the distinct video folder names; each selection replaces the
 * child fragment in mainLayout with MediaByCategory.newInstance of the chosen name. With ads on,
 * it also loads an interstitial, and once the ad has loaded a non-cancellable HUD shows for one
 * second before the ad is shown.
 */
package znj.tune.maxvideoplayer.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdEventListener;
import unnamed.AdRequestParams;
import unnamed.AppConfig;
import unnamed.Interstitial;
import unnamed.PlaylistSpinnerAdapter;
import unnamed.ProgressHud;

import znj.tune.maxvideoplayer.R;

/**
 * Folders tab: a spinner of "all" and each folder of the videos, over a MediaByCategory list of
 * the chosen one in mainLayout.
 */
public class MainCategories extends BaseFragment {
    ProgressHud progressDialog;
    Interstitial interstitialAd;
    Handler handler = new Handler();

    @Override
    protected void replaceFragment(Fragment fragment) {
        // The child fragment manager keeps the folder list inside this tab, so it goes away with
        // the tab instead of replacing the tab in the activity's container.
        if (fragment != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.mainLayout, fragment).commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_videos_and_categories, container, false);
        // Built even with ads off, so onDestroyView always has an object whose listener it can
        // clear.
        interstitialAd = new Interstitial(getContext());
        if (AppConfig.showAds) {
            interstitialAd.setUnitId(getString(R.string.admob_inter_id));
            interstitialAd.load(new AdRequestParams.Builder().build());
            interstitialAd.setListener(new InterstitialAdListener());
        }
        Spinner spinner = (Spinner) rootView.findViewById(R.id.spinner);
        ArrayAdapter<String> categoryAdapter = new PlaylistSpinnerAdapter(getActivity(),
                loadCategories(), PlaylistSpinnerAdapter.Type.VIDEOS);
        categoryAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(categoryAdapter);
        // A Spinner also reports its initial selection after layout, so the "all" list appears
        // without a tap.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                replaceFragment(MediaByCategory.newInstance((String) parent.getItemAtPosition(position)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The ad goes with the view: no HUD left up, no ad shown over another screen
        interstitialAd.setListener(null);
        // A null token removes every pending callback of this handler, including a delayed ad
        // show.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    // "all", then each distinct folder name of the videos
    private String[] loadCategories() {
        List<String> categories = new ArrayList<>();
        categories.add(getString(R.string.all));
        String column = MediaStore.Video.Media.BUCKET_DISPLAY_NAME;
        // Sorted by folder name, so repeated names come together; a null cursor leaves only "all".
        Cursor cursor = getActivity().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{column}, null, null, column);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                // Null names are skipped and repeats dropped: rows Camera, Camera, null, Movies
                // give all, Camera, Movies. A folder whose name equals the "all" string is dropped
                // as well.
                if (name != null && !categories.contains(name)) {
                    categories.add(name);
                }
            }
            cursor.close();
        }
        return categories.toArray(new String[0]);
    }

    class InterstitialAdListener extends AdEventListener {
        @Override
        public void onLoaded() {
            progressDialog = ProgressHud.create(getContext())
                    .setStyle(ProgressHud.Style.SPIN_INDETERMINATE)
                    .setLabel("Showing Ad")
                    .setCancellable(false);
            progressDialog.show();
            // After 1000 ms the HUD is dismissed and the ad is shown, on the thread that created
            // the fragment and its handler.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    interstitialAd.show();
                }
            }, 1000);
        }
    }
}
