/*
 * Sets up the five tab buttons, starts SetupService and asks for permission to read videos, then
 * shows one tab's fragment in the container. A tap stores the tab's view id in currentTab, and
 * showCurrentTab builds a fresh fragment for it that replaces whatever was shown; BaseActivity's
 * view-mode menu calls the same method. Once the permission is granted, the service is started
 * again and the tab is rebuilt so its lists can read the videos.
 */
package znj.tune.maxvideoplayer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import znj.tune.maxvideoplayer.fragment.MainCategories;
import znj.tune.maxvideoplayer.fragment.MainFavorite;
import znj.tune.maxvideoplayer.fragment.MainLastView;
import znj.tune.maxvideoplayer.fragment.MainSearch;
import znj.tune.maxvideoplayer.fragment.MainVideos;
import znj.tune.maxvideoplayer.service.SetupService;

/**
 * The launcher: starts the thumbnail service and shows one tab at a time, Videos first.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * From API 33 videos are read under READ_MEDIA_VIDEO, and before that under
     * READ_EXTERNAL_STORAGE; the choice is made once, when the class loads.
     */
    private static final String READ_VIDEOS = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final int[] TABS = {R.id.tabVideos, R.id.tabFolders, R.id.tabSearch,
            R.id.tabFavorites, R.id.tabLastView};
    private int currentTab = R.id.tabVideos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        startService(new Intent(this, SetupService.class));
        if (ContextCompat.checkSelfPermission(this, READ_VIDEOS) != PackageManager.PERMISSION_GRANTED) {
            // The first tab is shown without waiting for the answer, which arrives later in
            // onRequestPermissionsResult; that method does not check request code 1.
            ActivityCompat.requestPermissions(this, new String[]{READ_VIDEOS}, 1);
        }
        // On recreation the fragment manager restores the last fragment itself, so a fragment is
        // built here only on first start.
        if (savedInstanceState == null) {
            showCurrentTab();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The videos can be read now: list them, and make their covers
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startService(new Intent(this, SetupService.class));
            showCurrentTab();
        }
    }

    @Override
    public void onClick(View v) {
        currentTab = v.getId();
        showCurrentTab();
    }

    @Override
    protected void showCurrentTab() {
        Fragment fragment;
        switch (currentTab) {
            case R.id.tabFolders:
                fragment = new MainCategories();
                break;
            case R.id.tabSearch:
                fragment = new MainSearch();
                break;
            case R.id.tabFavorites:
                fragment = new MainFavorite();
                break;
            case R.id.tabLastView:
                fragment = new MainLastView();
                break;
            default:
                // Videos and any id not listed above land here.
                fragment = new MainVideos();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
