/*
 * Tests the Search tab over three videos. The typed text is searched by the button or by the Done
 * action, and only titles containing the text in any letter case are listed. Suggestions come from
 * the titles, and picking one searches it. A voice result opens a dialog of candidates, and
 * picking one searches it, while an empty result shows a toast.
 */
package znj.tune.maxvideoplayer.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.speech.RecognizerIntent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import znj.tune.maxvideoplayer.MainActivity;
import znj.tune.maxvideoplayer.R;
import znj.tune.maxvideoplayer.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SearchTabTest extends TestSupport {

    /**
     * Dates added 1, 2, 3 set the order Banana split, Apple pie, Bandstand that an empty search
     * lists.
     */
    private MainActivity startSearch() {
        addVideo("Banana split", "Food", 1, 1, 1);
        addVideo("Apple pie", "Food", 2, 2, 2);
        addVideo("Bandstand", "Music", 3, 3, 3);
        MainActivity activity = start();
        showTab(activity, R.id.tabSearch);
        return activity;
    }

    @Test
    public void theButtonAndDoneListTheVideosWhoseTitleHoldsTheText() throws Exception {
        MainActivity activity = startSearch();
        AutoCompleteTextView input = (AutoCompleteTextView) activity.findViewById(R.id.autocomplete);
        // "band" matches only Bandstand, so the match ignores case.
        input.setText("band");
        activity.findViewById(R.id.searchButton).performClick();
        waitForList(activity, "title", Arrays.asList("Bandstand"));
        // "an" matches Banana split and Bandstand but not Apple pie.
        input.setText("an");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForList(activity, "title", Arrays.asList("Banana split", "Bandstand"));
        input.setText("");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForList(activity, "title", Arrays.asList("Banana split", "Apple pie", "Bandstand"));
        // The results go with the tab that holds them
        showTab(activity, R.id.tabFavorites);
        // After the switch, the manager holds only the Favorites fragment; the Search fragment and
        // its results are gone.
        assertEquals(Collections.singletonList(tab(activity)), activity.getSupportFragmentManager().getFragments());
    }

    @Test
    public void suggestionsComeFromTitlesAndAPickedOneIsSearched() throws Exception {
        MainActivity activity = startSearch();
        AutoCompleteTextView input = (AutoCompleteTextView) activity.findViewById(R.id.autocomplete);
        SimpleCursorAdapter suggestions = (SimpleCursorAdapter) input.getAdapter();
        // The uppercase "PIE" still finds the one title Apple pie.
        Cursor cursor = suggestions.runQueryOnBackgroundThread("PIE");
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Apple pie", suggestions.convertToString(cursor));
        input.setText(suggestions.convertToString(cursor));
        // The listener is called directly with null views, so it must read the input's text rather
        // than the clicked view.
        input.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitForList(activity, "title", Arrays.asList("Apple pie"));
    }

    @Test
    public void aPickedVoiceCandidateIsSearchedAndNoneFindsNothing() throws Exception {
        MainActivity activity = startSearch();
        activity.findViewById(R.id.voiceButton).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        assertEquals(activity.getString(R.string.voice_search), asked.getStringExtra(RecognizerIntent.EXTRA_PROMPT));

        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("apple", "banana")));
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, heard);
        idle();
        AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
        // Both recognised strings are offered as candidates in the order received.
        ListView candidates = (ListView) shadowOf(pick).getView();
        assertEquals(2, candidates.getCount());
        // Position 1 is "banana", which lists Banana split, and picking it closes the dialog.
        candidates.performItemClick(null, 1, 0);
        waitForList(activity, "title", Arrays.asList("Banana split"));
        assertEquals(false, pick.isShowing());

        activity.findViewById(R.id.voiceButton).performClick();
        asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // An empty result list shows the nothing_found toast.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>()));
        idle();
        assertEquals(activity.getString(R.string.nothing_found), ShadowToast.getTextOfLatestToast());
    }
}
