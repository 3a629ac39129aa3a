/*
 * Offers a menu of four view modes; picking one stores it in viewMode and asks the subclass to
 * show its current tab again, whose lists read the mode when they choose their layout. Being
 * static, the mode is shared by all activities and lasts only while the process does.
 */
package znj.tune.maxvideoplayer;

import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Holds the view mode that the lists are shown in, and the menu that sets it.
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * 0 a list; 1, 2 and 3 a grid of 2, 3 and 4 columns.
     */
    public static int viewMode = 0;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.view_mode, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.viewList:
                viewMode = 0;
                break;
            case R.id.viewGrid2:
                viewMode = 1;
                break;
            case R.id.viewGrid3:
                viewMode = 2;
                break;
            case R.id.viewGrid4:
                viewMode = 3;
                break;
            default:
                // Items outside the view-mode menu go to the platform's handling and leave the
                // mode and tab alone.
                return super.onOptionsItemSelected(item);
        }
        // Shown again, so that the tab takes the new mode
        showCurrentTab();
        return true;
    }

    protected abstract void showCurrentTab();
}
