/*
 * Runs each of four Transform circuits over a KeccakState whose 515 long fields are filled and
 * read back by reflection. For each circuit, an all-zero state must stay all zero, and a random
 * state must change. It also checks that the bits act independently: the input bits are split by
 * one random mask into two disjoint halves, each half is run alone, and the OR of the two results
 * must equal the result for the combined input.
 */
package unnamed;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class TransformTest {
    /**
     * The same field order is used both to write the state and to read it back, so index i names
     * one field throughout.
     */
    private static final Field[] WORDS = KeccakState.class.getDeclaredFields();

    /**
     * Builds a fresh state from words, runs only the circuit at index circuit (0 to 3 in the array
     * below), and returns every field's new value in the same order.
     */
    private static long[] run(int circuit, long[] words) throws Exception {
        KeccakState state = new KeccakState();
        for (int i = 0; i < WORDS.length; i++) {
            WORDS[i].setLong(state, words[i]);
        }
        Transform[] circuits = {new BitslicePermutation(state), new KeccakPermutation(state),
                new KeccakPermutation2(state), new StateRound(state)};
        circuits[circuit].permute(null, null);
        long[] result = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            result[i] = WORDS[i].getLong(state);
        }
        return result;
    }

    @Test
    public void eachCircuitRewritesTheStateLaneByLane() throws Exception {
        // run indexes words by field, so every array in this test must have exactly this many
        // entries.
        assertEquals(515, WORDS.length);
        Random random = new Random(7);
        // A fixed seed makes the mask and all the inputs the same on every run.
        long mask = random.nextLong();
        for (int circuit = 0; circuit < 4; circuit++) {
            long[] zero = new long[WORDS.length];
            assertArrayEquals(zero, run(circuit, zero));

            long[] a = new long[WORDS.length];
            long[] b = new long[WORDS.length];
            long[] both = new long[WORDS.length];
            for (int i = 0; i < WORDS.length; i++) {
                // Masking with mask and with ~mask gives a and b no set bit in common, so both[i]
                // holds exactly the bits of a[i] and b[i].
                a[i] = random.nextLong() & mask;
                b[i] = random.nextLong() & ~mask;
                both[i] = a[i] | b[i];
            }
            long[] result = run(circuit, both);
            assertFalse(java.util.Arrays.equals(both, result));
            long[] ra = run(circuit, a);
            long[] rb = run(circuit, b);
            for (int i = 0; i < WORDS.length; i++) {
                ra[i] |= rb[i];
            }
            assertArrayEquals(ra, result);
        }
    }
}
