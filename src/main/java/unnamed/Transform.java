package unnamed;

/**
 * A single in-place step; results land in implementation-held state, not a return value.
 */
interface Transform {
	// Updates the shared state; implementations may ignore the arrays.
	void permute(byte[] b, byte[] nbytes);
}
