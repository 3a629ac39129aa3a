package unnamed;

/**
 * Build-wide switches.
 */
public class AppConfig {
    // Each tab loads an interstitial ad and shows it once loaded
    public static boolean showAds = true;
}
