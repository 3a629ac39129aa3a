package znj.tune.maxvideoplayer.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import unnamed.AdEventListener;
import unnamed.AdRequestParams;
import unnamed.Interstitial;
import unnamed.ProgressHud;
import unnamed.AppConfig;
import unnamed.PlaylistSpinnerAdapter;
import unnamed.PreferenceUtils;

import znj.tune.maxvideoplayer.R;

/**
 * Hosts the sort spinner and swaps a VideosBySort list into mainLayout for each choice. When ads
 * are enabled, it also loads an interstitial and shows it once it has loaded.
 */
public class MainVideos extends BaseFragment {
	private final static int mainCategoriesKey = "MainCategories".hashCode();
	private Spinner sortSpinner;
	private ArrayAdapter<String> sortAdapter;
	Interstitial interstitialAd;
	ProgressHud progressDialog;
	Handler handler = new Handler();
	@Override
	protected void replaceFragment(Fragment fragment) {
		if (fragment != null) {
			getChildFragmentManager().beginTransaction()
					.replace(R.id.mainLayout, fragment).commit();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_videos_and_categories, container, false);
		interstitialAd = new Interstitial(getContext());
		// Only with ads enabled does the ad get a unit id, a request and a listener. Otherwise it
		// never loads, so onLoaded never runs.
		if(AppConfig.showAds) {
			interstitialAd.setUnitId(getString(R.string.admob_inter_id));
			interstitialAd.load(new AdRequestParams.Builder().build());

			interstitialAd.setListener(new InterstitialAdListener());
		}
		setupSortSpinner(rootView);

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

	private void setupSortSpinner(View rootView) {
		sortSpinner = (Spinner) rootView.findViewById(R.id.spinner);

		String[] sortOptions = getResources().getStringArray(
				R.array.entries_sort);

		sortAdapter = new PlaylistSpinnerAdapter(getActivity(), sortOptions,
				PlaylistSpinnerAdapter.Type.VIDEOS);
		sortAdapter
				.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);

		sortSpinner.setAdapter(sortAdapter);
		sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view,
					int position, long id) {

				// The spinner position is passed as the sort index, so the order of entries_sort
				// must match the cases in VideosBySort.getCursorLoader.
				replaceFragment(VideosBySort.newInstance(position));
				PreferenceUtils.putInt(getActivity(),
						"SPINNER_POSITION_SORT", position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		// Restore the last chosen sort order, falling back to the first entry
		int savedPosition = PreferenceUtils.getInt(getActivity(),
				"SPINNER_POSITION_SORT", 0);
		// A stored position past the current entry count, for example after entries were removed,
		// falls back to the first entry.
		if (savedPosition < sortAdapter.getCount()) {
			sortSpinner.setSelection(savedPosition);
		} else {
			sortSpinner.setSelection(0);
		}

	}
	class InterstitialAdListener extends AdEventListener {

		@Override
		public void onLoaded() {

			// The HUD cannot be cancelled, so it stays until ShowAdTask dismisses it.
			progressDialog = ProgressHud.create(getContext()).setStyle(ProgressHud.Style.SPIN_INDETERMINATE).setLabel("Showing Ad").setCancellable(false);

			progressDialog.show();

			// Show the ad after a short progress indication
			handler.postDelayed(
					new ShowAdTask(),
					1000);
		}


		@Override
		public void onFailedToLoad(int errorCode) {

		}

		@Override
		public void onOpened() {

		}

		@Override
		public void onClosed() {

		}

		/**
		 * Runs 1000 ms after onLoaded. It relies on progressDialog having been assigned there
		 * before it was posted.
		 */
		class ShowAdTask implements Runnable {

			@Override
			public void run() {
				progressDialog.dismiss();
				interstitialAd.show();
			}

		}

		@Override
		public void onLeftApplication() {

		}
	}

}
