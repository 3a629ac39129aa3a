/*
 * Turns a video path into a fixed-length file name and holds one shared map of failures that
 * callers read and write directly.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Names the cover file of a video and remembers the videos whose cover could not be made, so that
 * they are not tried again while the app runs.
 */
public class ThumbnailCache {
    private final ConcurrentHashMap<String, Object> failedThumbs = new ConcurrentHashMap<>();

    /**
     * A file-name-safe key for a video path: the hex MD5 of the path, the same for the same path.
     */
    public static String keyFor(String path) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(path.getBytes("UTF-8"));
            // Sign 1 makes the digest a positive number, and %032x pads it with leading zeros, so
            // every key is exactly 32 hex digits even when the digest starts with zero bytes.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // MD5 and UTF-8 are required on every Java platform, so this is not reached in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    public ConcurrentHashMap<String, Object> getFailedThumbs() {
        return failedThumbs;
    }
}
