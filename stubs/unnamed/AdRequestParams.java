package unnamed;

/**
 * Stand-in for an ad network's request options (the ad service is not rebuilt here). It carries
 * nothing: the stand-in Interstitial serves every request.
 */
public class AdRequestParams {

    public static class Builder {
        public AdRequestParams build() {
            return new AdRequestParams();
        }
    }
}
