/*
 * Drives MainActivity's tabs through TestSupport and checks the shared spinner and the lists each
 * tab loads. Videos are added before start, then a spinner selection or tab switch is made, and
 * waitForList waits until the rows' title column reads the expected order. The tests cover the
 * eight sort orders and their keeping across tab switches, the fallback for a stored sort index
 * that is out of range, the dropping of loaders when a tab is left, and the folder filter with its
 * All entry.
 */
package znj.tune.maxvideoplayer.fragment;

import android.app.LoaderManager;
import android.widget.Spinner;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import unnamed.PreferenceUtils;

import znj.tune.maxvideoplayer.MainActivity;
import znj.tune.maxvideoplayer.R;
import znj.tune.maxvideoplayer.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class VideoTabsTest extends TestSupport {

    @Test
    public void eachSortOrderListsTheVideosInItsOrderAndIsKept() throws Exception {
        // date_added, duration and size differ so that every order lists them differently
        addVideo("A", "Clips", 200, 2000, 20);
        addVideo("B", "Clips", 400, 1000, 40);
        addVideo("C", "Clips", 100, 4000, 30);
        addVideo("D", "Clips", 300, 3000, 10);
        // Each string is the expected title order for one spinner position: 0 and 1 by title up
        // and down, 2 and 3 by the third addVideo value (B 400, D 300, A 200, C 100) down then up,
        // 4 and 5 by the fourth (B 1000 up to C 4000) up then down, 6 and 7 by the fifth (D 10 up
        // to B 40) up then down.
        String[] orders = {"ABCD", "DCBA", "BDAC", "CADB", "BADC", "CDAB", "DACB", "BCAD"};
        MainActivity activity = start();
        Spinner spinner = (Spinner) activity.findViewById(R.id.spinner);
        assertEquals(8, spinner.getCount());
        for (int i = 0; i < orders.length; i++) {
            spinner.setSelection(i);
            waitForList(activity, "title", Arrays.asList(orders[i].split("")));
        }
        // Showing the Videos tab again after the last selection checks that position 7 was kept
        // rather than reset to the first order.
        showTab(activity, R.id.tabVideos);
        assertEquals(7, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());
        waitForList(activity, "title", Arrays.asList(orders[7].split("")));
    }

    @Test
    public void aKeptSortPastTheEndFallsBackToTheFirst() throws Exception {
        addVideo("B", "Clips", 1, 1, 1);
        addVideo("A", "Clips", 2, 2, 2);
        // The spinner has eight entries, 0 to 7, so 8 is one past the end; the list must then come
        // back title first, A before B, although B was added first.
        PreferenceUtils.putInt(context(), "SPINNER_POSITION_SORT", 8);
        MainActivity activity = start();
        assertEquals(0, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());
        waitForList(activity, "title", Arrays.asList("A", "B"));
    }

    @Test
    public void aListLeftDropsItsLoader() {
        MainActivity activity = start();
        LoaderManager loaders = activity.getLoaderManager();
        // The test takes one below the counter as the id the sorted list's loader was given; the
        // same holds for the last-viewed counter below.
        int sorted = VideoMedia.videoLoaderId - 1;
        assertNotNull(loaders.getLoader(sorted));
        showTab(activity, R.id.tabLastView);
        int lastViewed = MainLastView.loaderIdCounter - 1;
        assertNotNull(loaders.getLoader(lastViewed));
        showTab(activity, R.id.tabSearch);
        // The search loader exists only after a search has been run and the looper idled.
        activity.findViewById(R.id.searchButton).performClick();
        idle();
        assertNotNull(loaders.getLoader(SearchMedia.searchLoaderId));
        showTab(activity, R.id.tabVideos);
        // On the return to Videos the ids read earlier, the sorted list's own among them, are all
        // gone.
        assertNull(loaders.getLoader(sorted));
        assertNull(loaders.getLoader(lastViewed));
        assertNull(loaders.getLoader(SearchMedia.searchLoaderId));
    }

    @Test
    public void aFolderListsItsVideosAndAllListsEvery() throws Exception {
        addVideo("Cake", "Family", 1, 1, 1);
        addVideo("Beach", "Holiday", 2, 2, 2);
        addVideo("Dog", "Family", 3, 3, 3);
        MainActivity activity = start();
        showTab(activity, R.id.tabFolders);
        Spinner spinner = (Spinner) activity.findViewById(R.id.spinner);
        List<String> folders = Arrays.asList("All", "Family", "Holiday");
        for (int i = 0; i < folders.size(); i++) {
            assertEquals(folders.get(i), spinner.getItemAtPosition(i));
        }
        assertEquals(3, spinner.getCount());
        // All is expected in the order the videos were added (Cake, Beach, Dog), not by title,
        // which would put Beach first.
        waitForList(activity, "title", Arrays.asList("Cake", "Beach", "Dog"));
        // Position 1 is Family, holding Cake and Dog; position 2 is Holiday with Beach alone; back
        // at 0 every video shows again.
        spinner.setSelection(1);
        waitForList(activity, "title", Arrays.asList("Cake", "Dog"));
        spinner.setSelection(2);
        waitForList(activity, "title", Arrays.asList("Beach"));
        spinner.setSelection(0);
        waitForList(activity, "title", Arrays.asList("Cake", "Beach", "Dog"));
    }
}
