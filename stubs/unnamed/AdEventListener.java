package unnamed;

/**
 * Stand-in for an ad network's listener (the ad service is not rebuilt here): the events of one
 * interstitial, each empty until overridden.
 */
public abstract class AdEventListener {

    public void onLoaded() {
    }

    public void onFailedToLoad(int errorCode) {
    }

    public void onOpened() {
    }

    public void onClosed() {
    }

    public void onLeftApplication() {
    }
}
