/*
 * Search screen with a text box that suggests MediaStore video titles as you type, plus a voice
 * input button. The search button, a tapped suggestion, the Done key and a picked voice result all
 * lead to performSearch, which hides the keyboard and puts a SearchMedia fragment for the typed
 * text into a container inside this fragment. Voice input starts the speech recognizer with
 * request code 10, and its candidate phrases are offered in a dialog list. When ads are on, an
 * interstitial is requested in onCreateView and shown one second after it loads.
 */
package znj.tune.maxvideoplayer.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FilterQueryProvider;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import unnamed.AdEventListener;
import unnamed.AdRequestParams;
import unnamed.Interstitial;
import unnamed.ProgressHud;
import unnamed.AppConfig;
import unnamed.SearchSuggestionAdapter;

import znj.tune.maxvideoplayer.R;

public class MainSearch extends BaseFragment {
    ProgressHud progressDialog;
    Interstitial interstitialAd;
    Handler handler = new Handler();
    private AutoCompleteTextView searchInput;
    private ImageView voiceButton;
    private SearchSuggestionAdapter suggestionAdapter;
    /**
     * Kept as a field because the list's click listener is created before the dialog and must
     * dismiss it later.
     */
    private AlertDialog resultDialog = null;

    private void setupVoiceButton(View rootView) {
        voiceButton = (ImageView) rootView.findViewById(R.id.voiceButton);
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                        getString(R.string.voice_search));
                // Request code 10 must match the check in onActivityResult, or the result is
                // ignored.
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and a cancelled recognition fall through with no action.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (texts != null && texts.size() > 0) {
                // Fills the list view with the strings
                final Activity mainActivity = getActivity();
                final AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                final ListView listView = new ListView(mainActivity);
                listView.setAdapter(new ArrayAdapter<>(
                        mainActivity,
                        android.R.layout.simple_list_item_1,
                        texts));

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // The chosen phrase goes into the input first, because performSearch reads
                        // the search text from there.
                        final String selectedItem = (String) parent.getItemAtPosition(position);
                        searchInput.setText(selectedItem);
                        performSearch();
                        resultDialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // Assigned before show, so the field is set by the time any list item can be
                // tapped.
                this.resultDialog = builder.create();
                resultDialog.setView(listView);
                resultDialog.show();
                Log.i("REQUEST_VOICE_SEARCH", texts.toString());
            } else {
                Toast.makeText(getActivity(), R.string.nothing_found, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search, container, false);
        interstitialAd = new Interstitial(getContext());
        if (AppConfig.showAds) {
            interstitialAd.setUnitId(getString(R.string.admob_inter_id));
            interstitialAd.load(new AdRequestParams.Builder().build());
            interstitialAd.setListener(new InterstitialAdListener());
        }
        ImageView searchButton = (ImageView) rootView.findViewById(R.id.searchButton);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });

        searchInput = (AutoCompleteTextView) rootView.findViewById(R.id.autocomplete);
        // Starts with no cursor; rows appear only once the filter has run a query.
        suggestionAdapter = new SearchSuggestionAdapter(
                getActivity(),
                null,
                new String[]{"title"},
                new int[]{R.id.title});
        suggestionAdapter.setDropDownViewResource(R.layout.row_search_video);
        searchInput.setAdapter(suggestionAdapter);
        searchInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                performSearch();
            }
        });

        // The adapter's filter calls this for each typed constraint and shows the returned cursor
        // as the new suggestions.
        suggestionAdapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence constraint) {
                return queryVideos(constraint);
            }
        });

        // A chosen suggestion writes its title into the input, and performSearch reads that text.
        suggestionAdapter.setCursorToStringConverter(new SimpleCursorAdapter.CursorToStringConverter() {
            @Override
            public CharSequence convertToString(Cursor cursor) {
                // Reads the title column, which queryVideos includes in its projection.
                return cursor.getString(cursor.getColumnIndex("title"));
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the Done action starts a search; returning false for the rest leaves
                    // them to the default handling.
                    case EditorInfo.IME_ACTION_DONE:
                        performSearch();
                        return true;
                    default:
                        return false;
                }
            }
        });

        setupVoiceButton(rootView);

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

    @Override
    public void onDestroy() {
        // The keyboard is also hidden here, using the token of the search input's window.
        hideKeyboard();
        super.onDestroy();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    /**
     * Matches titles containing the typed text anywhere, passed as a bound argument. For example,
     * "cat" becomes "%cat%", which matches "Concatenate" because SQLite's LIKE ignores ASCII case
     * by default.
     */
    public Cursor queryVideos(CharSequence constraint) {
        String selectionArgs[] = new String[]{"%" + constraint + "%"};
        String projection[] = new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DATA};
        final String selection = "title LIKE ? ";
        return getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                null);
    }

    /**
     * Uses the input text as it stands, untrimmed; an empty box still opens a search for "".
     */
    private void performSearch() {
        Log.i("performSearch() ", "performSearch() ");
        String searchTerm = searchInput.getText().toString();
        hideKeyboard();
        replaceFragment(SearchMedia.newInstance(searchTerm));
    }

    @Override
    protected void replaceFragment(Fragment fragment) {
        if (fragment != null) {
            // Results go into searchResultLayout inside this fragment's own layout, as its child,
            // so the search box stays on screen. A null fragment is ignored.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.searchResultLayout, fragment)
                    .commit();
        }
    }

    /**
     * Only onLoaded acts: it shows a non-cancellable HUD and posts ShowAdTask one second later on
     * the fragment's handler, which onDestroyView clears.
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
         * Closes the HUD from onLoaded, then shows the interstitial.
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
