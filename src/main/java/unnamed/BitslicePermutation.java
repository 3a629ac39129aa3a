/*
 * Evaluates a fixed, straight-line boolean circuit over the fields of the state object given to
 * the constructor, overwriting those fields in place. Each statement applies one AND, OR, XOR or
 * AND-NOT to two state words, so every bit position is computed independently of the others and
 * one call evaluates the circuit on as many parallel lanes as a word has bits. Many fields double
 * as scratch registers that are written, read and overwritten several times, so the order of
 * statements is part of the computation: moving a line changes which value a later line reads.
 * Results are folded into fields by statements of the form x = value ^ x, and a freshly updated
 * field then drives the next group of statements. Calling permute again starts from the values the
 * previous call left behind.
 */
package unnamed;

/**
 * Holds no working storage of its own: every intermediate value of the circuit lives in the shared
 * state object, so the class is only the sequence of operations.
 */
final class BitslicePermutation implements Transform {

	/**
	 * Set once in the constructor and never reassigned; permute reads and writes only through this
	 * reference.
	 */
	private KeccakState state;

	/**
	 * Keeps the reference without copying, so any other holder of the same state sees every field
	 * permute changes; with a null state the first field access in permute throws
	 * NullPointerException.
	 */
	BitslicePermutation(KeccakState state){
		this.state = state;
	}

	/**
	 * Runs the whole circuit on each call with no branches or loops, so the work per call is
	 * fixed. Each statement reads state fields that may already have been rewritten earlier in the
	 * same call; a field's value therefore depends on its position in the sequence, and the
	 * comments below name values by the line that produced them.
	 */
	@Override
public final void permute(byte[] input,byte[] output){

	// Bitsliced boolean circuit over the shared state words; the byte arrays are not read.
	this.state.word83 = this.state.word81 ^ this.state.word83;
	// With the line above, word83 now holds word164 & ~(word81 ^ word83): a lane stays 1 only
	// where word164 is 1 and word81 agreed with the old word83. Example in four lanes:
	// word164=1111, word81=1100, word83=1010 give 0110, then 1001.
	this.state.word83 = this.state.word164 & ~this.state.word83;
	this.state.word83 = this.state.word140 ^ this.state.word83;
	// word31 becomes the main selector for the next block. word81 and word140 are read above and
	// rewritten at the next three lines, so these first statements must stay ahead of those
	// writes.
	this.state.word31 = this.state.word83 ^ this.state.word31;
	this.state.word83 = this.state.word15 | this.state.word31;
	this.state.word140 = this.state.word63 | this.state.word31;
	this.state.word81 = this.state.word31 & this.state.word63;
	this.state.word18 = this.state.word39 & this.state.word81;
	this.state.word155 = this.state.word63 ^ this.state.word31;
	// Keeps lanes of word39 where word63 and word31 agree, because word155 is their XOR from the
	// line above.
	this.state.word153 = this.state.word39 & ~this.state.word155;
	this.state.word153 = this.state.word140 ^ this.state.word153;
	this.state.word48 = this.state.word39 & this.state.word155;
	// word155 ^ (word39 & word155) equals word155 & ~word39. Example: word155=1100, word39=1010
	// gives 1000 from the AND, then 0100.
	this.state.word48 = this.state.word155 ^ this.state.word48;
	this.state.word160 = this.state.word39 & ~this.state.word155;
	this.state.word95 = this.state.word155 ^ this.state.word39;
	this.state.word58 = this.state.word39 & ~this.state.word31;
	this.state.word178 = this.state.word39 & this.state.word31;
	this.state.word178 = this.state.word140 ^ this.state.word178;
	this.state.word140 = this.state.word39 & this.state.word31;
	this.state.word140 = this.state.word81 ^ this.state.word140;
	this.state.word81 = this.state.word31 & this.state.word15;
	this.state.word179 = this.state.word63 & ~this.state.word31;
	this.state.word180 = this.state.word39 & ~this.state.word179;
	// word179 is word63 & ~word31, so this OR reduces to word63 | word31; (a & ~b) | b always
	// equals a | b.
	this.state.word181 = this.state.word179 | this.state.word31;
	this.state.word182 = this.state.word39 & this.state.word181;
	this.state.word182 = this.state.word179 ^ this.state.word182;
	// Folds word63 | word31 into word147, whose prior contents come from outside this method.
	this.state.word147 = this.state.word181 ^ this.state.word147;
	this.state.word181 = this.state.word39 & this.state.word181;
	this.state.word181 = this.state.word155 ^ this.state.word181;
	this.state.word179 = this.state.word39 & ~this.state.word179;
	this.state.word155 = this.state.word39 & this.state.word31;
	this.state.word155 = this.state.word63 ^ this.state.word155;
	this.state.word183 = this.state.word39 & ~this.state.word31;
	this.state.word184 = this.state.word31 & ~this.state.word63;
	// word184 is word31 & ~word63, so word31 & ~word184 reduces to word31 & word63.
	this.state.word185 = this.state.word31 & ~this.state.word184;
	this.state.word180 = this.state.word185 ^ this.state.word180;
	this.state.word85 = this.state.word185 ^ this.state.word85;
	this.state.word185 = this.state.word39 & ~this.state.word184;
	// word184 ^ (word39 & ~word184) equals word184 | word39, because the two operands never share
	// a set bit. Example: word184=0011, word39=0101 gives 0100, then 0111.
	this.state.word185 = this.state.word184 ^ this.state.word185;
	this.state.word183 = this.state.word184 ^ this.state.word183;
	this.state.word186 = this.state.word39 & ~this.state.word184;
	this.state.word186 = this.state.word31 ^ this.state.word186;
	this.state.word187 = this.state.word184 ^ this.state.word39;
	this.state.word145 = this.state.word24 ^ this.state.word145;
	this.state.word188 = this.state.word145 & this.state.word149;
	this.state.word188 = this.state.word62 ^ this.state.word188;
	this.state.word188 = this.state.word40 & ~this.state.word188;
	this.state.word188 = this.state.word170 ^ this.state.word188;
	this.state.word107 = this.state.word188 ^ this.state.word107;
	// word107 is updated first and the new value is folded into word37, so word37 receives both
	// word188 and the earlier word107.
	this.state.word37 = this.state.word107 ^ this.state.word37;
	this.state.word120 = this.state.word145 ^ this.state.word120;
	this.state.word120 = this.state.word40 & ~this.state.word120;
	this.state.word120 = this.state.word77 ^ this.state.word120;
	// Clears every lane set in word32; with word120=1110 and word32=0110 the result is 1000.
	this.state.word120 = this.state.word120 &~this.state.word32;
	this.state.word25 = this.state.word145 ^ this.state.word25;
	this.state.word103 = this.state.word25 ^ this.state.word103;
	this.state.word120 = this.state.word103 ^ this.state.word120;
	this.state.word89 = this.state.word120 ^ this.state.word89;
	this.state.word0 = this.state.word0 &~this.state.word129;
	this.state.word169 = this.state.word0 ^ this.state.word169;
	this.state.word109 = this.state.word169 ^ this.state.word109;
	this.state.word109 = this.state.word75 & ~this.state.word109;
	this.state.word109 = this.state.word16 ^ this.state.word109;
	this.state.word42 = this.state.word109 ^ this.state.word42;
	this.state.word109 = this.state.word152 ^ this.state.word42;
	this.state.word80 = this.state.word42 & ~this.state.word80;
	this.state.word141 = this.state.word42 & this.state.word141;
	this.state.word141 = this.state.word151 ^ this.state.word141;
	this.state.word141 = this.state.word26 & ~this.state.word141;
	this.state.word151 = this.state.word42 & ~this.state.word34;
	this.state.word151 = this.state.word13 ^ this.state.word151;
	this.state.word151 = this.state.word26 & this.state.word151;
	this.state.word13 = this.state.word42 & this.state.word50;
	this.state.word13 = this.state.word59 ^ this.state.word13;
	this.state.word144 = this.state.word42 & this.state.word144;
	this.state.word144 = this.state.word26 & this.state.word144;
	this.state.word144 = this.state.word80 ^ this.state.word144;
	this.state.word144 = this.state.word124 | this.state.word144;
	this.state.word78 = this.state.word42 & this.state.word78;
	this.state.word78 = this.state.word138 ^ this.state.word78;
	this.state.word27 = this.state.word42 & this.state.word27;
	// word27 becomes word26 & ~(word42 & word27), so it is 1 where word26 is set unless both
	// word42 and the old word27 are.
	this.state.word27 = this.state.word26 & ~this.state.word27;
	this.state.word165 = this.state.word42 & ~this.state.word165;
	this.state.word165 = this.state.word152 ^ this.state.word165;
	this.state.word165 = this.state.word26 & ~this.state.word165;
	this.state.word165 = this.state.word78 ^ this.state.word165;
	this.state.word165 = this.state.word124 | this.state.word165;
	this.state.word52 = this.state.word42 & ~this.state.word52;
	this.state.word52 = this.state.word137 ^ this.state.word52;
	this.state.word141 = this.state.word52 ^ this.state.word141;
	// word141 now holds word52 ^ (word26 & ~(word151 ^ (word42 & word141))); folding it into
	// word165 and then word7 carries all three sub-chains.
	this.state.word165 = this.state.word141 ^ this.state.word165;
	this.state.word7 = this.state.word165 ^ this.state.word7;
	this.state.word81 = this.state.word7 & ~this.state.word81;
	this.state.word165 = this.state.word7 & ~this.state.word37;
	this.state.word141 = this.state.word37 | this.state.word7;
	this.state.word52 = this.state.word141 & ~this.state.word37;
	this.state.word137 = this.state.word7 & this.state.word37;
	this.state.word78 = this.state.word37 & ~this.state.word7;
	this.state.word79 = this.state.word42 & this.state.word79;
	this.state.word79 = this.state.word106 ^ this.state.word79;
	this.state.word151 = this.state.word79 ^ this.state.word151;
	this.state.word151 = this.state.word124 | this.state.word151;
	this.state.word110 = this.state.word42 & ~this.state.word110;
	this.state.word110 = this.state.word116 ^ this.state.word110;
	this.state.word110 = this.state.word26 & this.state.word110;
	this.state.word110 = this.state.word13 ^ this.state.word110;
	this.state.word151 = this.state.word110 ^ this.state.word151;
	this.state.word47 = this.state.word151 ^ this.state.word47;
	this.state.word85 = this.state.word47 & ~this.state.word85;
	this.state.word166 = this.state.word42 & this.state.word166;
	this.state.word166 = this.state.word35 ^ this.state.word166;
	this.state.word166 = this.state.word26 & this.state.word166;
	this.state.word166 = this.state.word109 ^ this.state.word166;
	this.state.word142 = this.state.word42 & ~this.state.word142;
	this.state.word142 = this.state.word118 ^ this.state.word142;
	this.state.word73 = this.state.word42 & ~this.state.word73;
	this.state.word73 = this.state.word69 ^ this.state.word73;
	this.state.word73 = this.state.word26 & ~this.state.word73;
	this.state.word73 = this.state.word142 ^ this.state.word73;
	this.state.word73 = this.state.word73 &~this.state.word124;
	this.state.word73 = this.state.word166 ^ this.state.word73;
	this.state.word161 = this.state.word73 ^ this.state.word161;
	this.state.word73 = this.state.word161 | this.state.word134;
	this.state.word3 = this.state.word3 &~this.state.word42;
	this.state.word3 = this.state.word138 ^ this.state.word3;
	this.state.word27 = this.state.word3 ^ this.state.word27;
	this.state.word144 = this.state.word27 ^ this.state.word144;
	// word27 combines word138 ^ (word3 & ~word42) with the line-97 value before reaching word144
	// and then word21.
	this.state.word21 = this.state.word144 ^ this.state.word21;
	this.state.word19 = this.state.word19 &~this.state.word0;
	this.state.word19 = this.state.word117 & ~this.state.word19;
	this.state.word19 = this.state.word131 ^ this.state.word19;
	this.state.word128 = this.state.word19 ^ this.state.word128;
	this.state.word38 = this.state.word128 ^ this.state.word38;
	this.state.word128 = this.state.word38 & ~this.state.word66;
	this.state.word128 = this.state.word43 ^ this.state.word128;
	this.state.word19 = this.state.word128 & ~this.state.word54;
	this.state.word128 = this.state.word54 | this.state.word128;
	this.state.word131 = this.state.word157 ^ this.state.word38;
	this.state.word144 = this.state.word131 & ~this.state.word54;
	this.state.word111 = this.state.word131 ^ this.state.word111;
	this.state.word27 = this.state.word125 ^ this.state.word38;
	this.state.word27 = this.state.word27 &~this.state.word54;
	this.state.word3 = this.state.word38 & this.state.word164;
	this.state.word3 = this.state.word43 ^ this.state.word3;
	this.state.word88 = this.state.word88 |this.state.word38;
	this.state.word88 = this.state.word17 ^ this.state.word88;
	this.state.word143 = this.state.word38 | this.state.word143;
	this.state.word143 = this.state.word104 ^ this.state.word143;
	this.state.word143 = this.state.word132 | this.state.word143;
	this.state.word104 = this.state.word57 ^ this.state.word38;
	this.state.word100 = this.state.word104 ^ this.state.word100;
	this.state.word104 = this.state.word38 & ~this.state.word164;
	this.state.word104 = this.state.word157 ^ this.state.word104;
	this.state.word90 = this.state.word90 |this.state.word38;
	this.state.word90 = this.state.word96 ^ this.state.word90;
	this.state.word17 = this.state.word68 | this.state.word38;
	this.state.word17 = this.state.word132 | this.state.word17;
	this.state.word138 = this.state.word38 & this.state.word43;
	this.state.word166 = this.state.word138 & ~this.state.word54;
	this.state.word142 = this.state.word38 & this.state.word30;
	this.state.word142 = this.state.word30 ^ this.state.word142;
	this.state.word144 = this.state.word142 ^ this.state.word144;
	this.state.word142 = this.state.word38 & ~this.state.word91;
	this.state.word142 = this.state.word43 ^ this.state.word142;
	this.state.word19 = this.state.word142 ^ this.state.word19;
	this.state.word19 = this.state.word76 | this.state.word19;
	this.state.word146 = this.state.word38 & this.state.word146;
	this.state.word146 = this.state.word126 ^ this.state.word146;
	this.state.word142 = this.state.word133 & ~this.state.word38;
	this.state.word142 = this.state.word92 ^ this.state.word142;
	this.state.word142 = this.state.word142 &~this.state.word132;
	this.state.word142 = this.state.word113 ^ this.state.word142;
	this.state.word142 = this.state.word56 & ~this.state.word142;
	this.state.word142 = this.state.word100 ^ this.state.word142;
	this.state.word112 = this.state.word142 ^ this.state.word112;
	this.state.word142 = this.state.word38 & this.state.word30;
	this.state.word142 = this.state.word142 &~this.state.word54;
	this.state.word100 = this.state.word38 & ~this.state.word30;
	this.state.word100 = this.state.word43 ^ this.state.word100;
	this.state.word100 = this.state.word100 &~this.state.word54;
	this.state.word100 = this.state.word104 ^ this.state.word100;
	this.state.word100 = this.state.word100 &~this.state.word76;
	this.state.word100 = this.state.word3 ^ this.state.word100;
	this.state.word100 = this.state.word46 | this.state.word100;
	this.state.word3 = this.state.word38 & this.state.word126;
	this.state.word17 = this.state.word3 ^ this.state.word17;
	this.state.word17 = this.state.word56 & this.state.word17;
	this.state.word3 = this.state.word38 & ~this.state.word164;
	this.state.word3 = this.state.word139 ^ this.state.word3;
	this.state.word104 = this.state.word54 | this.state.word3;
	this.state.word142 = this.state.word3 ^ this.state.word142;
	this.state.word150 = this.state.word150 |this.state.word38;
	this.state.word150 = this.state.word87 ^ this.state.word150;
	this.state.word150 = this.state.word150 &~this.state.word132;
	this.state.word150 = this.state.word88 ^ this.state.word150;
	this.state.word88 = this.state.word38 & this.state.word164;
	this.state.word88 = this.state.word139 ^ this.state.word88;
	this.state.word27 = this.state.word88 ^ this.state.word27;
	this.state.word27 = this.state.word76 | this.state.word27;
	this.state.word27 = this.state.word144 ^ this.state.word27;
	this.state.word27 = this.state.word27 |this.state.word46;
	this.state.word144 = this.state.word38 & this.state.word157;
	this.state.word144 = this.state.word139 ^ this.state.word144;
	this.state.word65 = this.state.word38 & this.state.word65;
	this.state.word65 = this.state.word70 ^ this.state.word65;
	this.state.word143 = this.state.word65 ^ this.state.word143;
	this.state.word65 = this.state.word38 & ~this.state.word139;
	this.state.word65 = this.state.word157 ^ this.state.word65;
	// Folds word157 ^ (word38 & ~word139) into word148 and, at the next line, into word166.
	this.state.word148 = this.state.word65 ^ this.state.word148;
	this.state.word166 = this.state.word65 ^ this.state.word166;
	this.state.word166 = this.state.word166 &~this.state.word76;
	this.state.word57 = this.state.word57 |this.state.word38;
	this.state.word57 = this.state.word70 ^ this.state.word57;
	this.state.word57 = this.state.word132 | this.state.word57;
	this.state.word57 = this.state.word90 ^ this.state.word57;
	this.state.word57 = this.state.word56 & this.state.word57;
	this.state.word57 = this.state.word143 ^ this.state.word57;
	this.state.word51 = this.state.word57 ^ this.state.word51;
	this.state.word57 = this.state.word38 & this.state.word30;
	this.state.word57 = this.state.word91 ^ this.state.word57;
	this.state.word91 = this.state.word54 & ~this.state.word57;
	this.state.word91 = this.state.word65 ^ this.state.word91;
	this.state.word91 = this.state.word91 &~this.state.word76;
	this.state.word91 = this.state.word142 ^ this.state.word91;
	this.state.word91 = this.state.word46 | this.state.word91;
	this.state.word57 = this.state.word54 | this.state.word57;
	this.state.word57 = this.state.word138 ^ this.state.word57;
	this.state.word57 = this.state.word76 | this.state.word57;
	this.state.word57 = this.state.word148 ^ this.state.word57;
	this.state.word57 = this.state.word57 &~this.state.word46;
	this.state.word148 = this.state.word38 & ~this.state.word66;
	this.state.word148 = this.state.word54 | this.state.word148;
	this.state.word148 = this.state.word144 ^ this.state.word148;
	this.state.word19 = this.state.word148 ^ this.state.word19;
	this.state.word100 = this.state.word19 ^ this.state.word100;
	this.state.word9 = this.state.word100 ^ this.state.word9;
	this.state.word100 = this.state.word9 ^ this.state.word134;
	this.state.word19 = this.state.word100 & ~this.state.word63;
	this.state.word148 = this.state.word134 & ~this.state.word9;
	this.state.word144 = this.state.word148 & this.state.word63;
	this.state.word138 = this.state.word134 & ~this.state.word9;
	this.state.word142 = this.state.word134 & this.state.word9;
	this.state.word142 = this.state.word9 ^ this.state.word142;
	this.state.word19 = this.state.word142 ^ this.state.word19;
	// word19 ends as word89 & ~((word9 & ~word134) ^ ((word9 ^ word134) & ~word63)).
	this.state.word19 = this.state.word89 & ~this.state.word19;
	this.state.word133 = this.state.word38 & ~this.state.word133;
	this.state.word133 = this.state.word126 ^ this.state.word133;
	this.state.word133 = this.state.word133 |this.state.word132;
	this.state.word133 = this.state.word146 ^ this.state.word133;
	this.state.word133 = this.state.word56 & ~this.state.word133;
	this.state.word133 = this.state.word150 ^ this.state.word133;
	this.state.word55 = this.state.word133 ^ this.state.word55;
	this.state.word140 = this.state.word140 & this.state.word55;
	this.state.word140 = this.state.word153 ^ this.state.word140;
	// word140 is the line-35 value and word153 the line-26 value.
	this.state.word140 = this.state.word47 & ~this.state.word140;
	this.state.word179 = this.state.word55 |this.state.word179;
	this.state.word179 = this.state.word153 ^ this.state.word179;
	this.state.word85 = this.state.word179 ^ this.state.word85;
	this.state.word58 = this.state.word58 & ~this.state.word55;
	this.state.word58 = this.state.word147 ^ this.state.word58;
	this.state.word58 = this.state.word47 & this.state.word58;
	this.state.word179 = this.state.word180 & this.state.word55;
	this.state.word179 = this.state.word160 ^ this.state.word179;
	this.state.word140 = this.state.word179 ^ this.state.word140;
	this.state.word140 = this.state.word89 & ~this.state.word140;
	this.state.word140 = this.state.word85 ^ this.state.word140;
	this.state.word86 = this.state.word140 ^ this.state.word86;
	this.state.word140 = this.state.word55 & this.state.word147;
	this.state.word140 = this.state.word63 ^ this.state.word140;
	this.state.word187 = this.state.word55 &~this.state.word187;
	this.state.word187 = this.state.word8 ^ this.state.word187;
	this.state.word187 = this.state.word47 & ~this.state.word187;
	this.state.word184 = this.state.word55 & this.state.word184;
	this.state.word184 = this.state.word182 ^ this.state.word184;
	this.state.word184 = this.state.word47 & ~this.state.word184;
	this.state.word184 = this.state.word140 ^ this.state.word184;
	this.state.word140 = this.state.word183 & this.state.word55;
	this.state.word140 = this.state.word185 ^ this.state.word140;
	this.state.word140 = this.state.word47 & this.state.word140;
	this.state.word185 = this.state.word55 |this.state.word63;
	this.state.word185 = this.state.word95 ^ this.state.word185;
	this.state.word182 = this.state.word55 & ~this.state.word95;
	this.state.word182 = this.state.word155 ^ this.state.word182;
	this.state.word182 = this.state.word47 & this.state.word182;
	this.state.word182 = this.state.word185 ^ this.state.word182;
	this.state.word186 = this.state.word186 &~this.state.word55;
	this.state.word186 = this.state.word147 ^ this.state.word186;
	this.state.word180 = this.state.word55 & ~this.state.word180;
	this.state.word180 = this.state.word63 ^ this.state.word180;
	this.state.word187 = this.state.word180 ^ this.state.word187;
	this.state.word187 = this.state.word89 & ~this.state.word187;
	this.state.word187 = this.state.word182 ^ this.state.word187;
	this.state.word187 = this.state.word56 ^ this.state.word187;
	this.state.word178 = this.state.word55 & ~this.state.word178;
	this.state.word178 = this.state.word95 ^ this.state.word178;
	this.state.word58 = this.state.word178 ^ this.state.word58;
	this.state.word18 = this.state.word18 & this.state.word55;
	this.state.word18 = this.state.word48 ^ this.state.word18;
	this.state.word140 = this.state.word18 ^ this.state.word140;
	this.state.word140 = this.state.word89 & ~this.state.word140;
	this.state.word140 = this.state.word184 ^ this.state.word140;
	this.state.word10 = this.state.word140 ^ this.state.word10;
	this.state.word183 = this.state.word183 & this.state.word55;
	this.state.word183 = this.state.word181 ^ this.state.word183;
	this.state.word183 = this.state.word47 & ~this.state.word183;
	this.state.word183 = this.state.word186 ^ this.state.word183;
	this.state.word183 = this.state.word89 & this.state.word183;
	this.state.word183 = this.state.word58 ^ this.state.word183;
	this.state.word124 = this.state.word183 ^ this.state.word124;
	this.state.word96 = this.state.word38 & ~this.state.word96;
	this.state.word96 = this.state.word68 ^ this.state.word96;
	this.state.word96 = this.state.word96 &~this.state.word132;
	this.state.word68 = this.state.word38 & ~this.state.word30;
	this.state.word68 = this.state.word139 ^ this.state.word68;
	this.state.word68 = this.state.word68 & this.state.word54;
	this.state.word68 = this.state.word131 ^ this.state.word68;
	this.state.word131 = this.state.word38 & ~this.state.word164;
	this.state.word131 = this.state.word125 ^ this.state.word131;
	this.state.word104 = this.state.word131 ^ this.state.word104;
	this.state.word166 = this.state.word104 ^ this.state.word166;
	this.state.word57 = this.state.word166 ^ this.state.word57;
	this.state.word129 = this.state.word57 ^ this.state.word129;
	this.state.word125 = this.state.word38 & this.state.word125;
	this.state.word125 = this.state.word30 ^ this.state.word125;
	this.state.word125 = this.state.word54 | this.state.word125;
	this.state.word125 = this.state.word3 ^ this.state.word125;
	this.state.word125 = this.state.word125 &~this.state.word76;
	this.state.word125 = this.state.word68 ^ this.state.word125;
	this.state.word91 = this.state.word125 ^ this.state.word91;
	this.state.word121 = this.state.word91 ^ this.state.word121;
	this.state.word91 = this.state.word121 | this.state.word33;
	this.state.word125 = this.state.word154 & ~this.state.word121;
	this.state.word66 = this.state.word38 & ~this.state.word66;
	this.state.word66 = this.state.word127 ^ this.state.word66;
	this.state.word128 = this.state.word66 ^ this.state.word128;
	this.state.word128 = this.state.word76 | this.state.word128;
	this.state.word128 = this.state.word111 ^ this.state.word128;
	this.state.word27 = this.state.word128 ^ this.state.word27;
	this.state.word61 = this.state.word27 ^ this.state.word61;
	this.state.word27 = this.state.word61 & ~this.state.word7;
	this.state.word128 = this.state.word61 & this.state.word7;
	this.state.word128 = this.state.word37 ^ this.state.word128;
	this.state.word111 = this.state.word61 & this.state.word137;
	this.state.word66 = this.state.word61 & this.state.word7;
	this.state.word66 = this.state.word141 ^ this.state.word66;
	this.state.word127 = this.state.word31 & ~this.state.word61;
	this.state.word68 = this.state.word61 & ~this.state.word15;
	this.state.word3 = this.state.word61 & this.state.word78;
	// word78 is word37 & ~word7, so this gives (word7 & word37) ^ (word61 & word37 & ~word7).
	this.state.word3 = this.state.word137 ^ this.state.word3;
	this.state.word57 = this.state.word61 & ~this.state.word7;
	this.state.word57 = this.state.word137 ^ this.state.word57;
	this.state.word166 = this.state.word61 & ~this.state.word37;
	this.state.word166 = this.state.word141 ^ this.state.word166;
	this.state.word104 = this.state.word52 ^ this.state.word61;
	this.state.word131 = this.state.word61 | this.state.word31;
	// (word61 | word31) & ~word31 reduces to word61 & ~word31.
	this.state.word139 = this.state.word131 & ~this.state.word31;
	this.state.word183 = this.state.word15 | this.state.word131;
	this.state.word58 = this.state.word131 & ~this.state.word15;
	this.state.word186 = this.state.word61 & this.state.word31;
	this.state.word181 = this.state.word31 & ~this.state.word186;
	this.state.word140 = this.state.word181 & ~this.state.word15;
	this.state.word184 = this.state.word15 | this.state.word181;
	this.state.word18 = this.state.word141 ^ this.state.word61;
	this.state.word48 = this.state.word61 & this.state.word7;
	this.state.word178 = this.state.word61 ^ this.state.word31;
	this.state.word95 = this.state.word61 & ~this.state.word137;
	this.state.word95 = this.state.word7 ^ this.state.word95;
	this.state.word52 = this.state.word61 & ~this.state.word52;
	this.state.word52 = this.state.word37 ^ this.state.word52;
	this.state.word182 = this.state.word61 & this.state.word78;
	this.state.word182 = this.state.word7 ^ this.state.word182;
	this.state.word180 = this.state.word61 & ~this.state.word31;
	// word180 becomes word61 & ~word31 & ~word15.
	this.state.word180 = this.state.word180 &~this.state.word15;
	this.state.word147 = this.state.word61 & this.state.word165;
	this.state.word147 = this.state.word137 ^ this.state.word147;
	this.state.word185 = this.state.word61 & this.state.word7;
	this.state.word185 = this.state.word137 ^ this.state.word185;
	this.state.word137 = this.state.word38 & ~this.state.word30;
	this.state.word137 = this.state.word113 ^ this.state.word137;
	this.state.word96 = this.state.word137 ^ this.state.word96;
	this.state.word17 = this.state.word96 ^ this.state.word17;
	this.state.word29 = this.state.word17 ^ this.state.word29;
	this.state.word17 = this.state.word29 & ~this.state.word7;
	this.state.word17 = this.state.word128 ^ this.state.word17;
	this.state.word182 = this.state.word182 &~this.state.word29;
	this.state.word182 = this.state.word18 ^ this.state.word182;
	this.state.word18 = this.state.word111 & ~this.state.word29;
	this.state.word18 = this.state.word37 ^ this.state.word18;
	this.state.word18 = this.state.word18 &~this.state.word53;
	this.state.word147 = this.state.word147 &~this.state.word29;
	this.state.word147 = this.state.word48 ^ this.state.word147;
	this.state.word141 = this.state.word141 |this.state.word29;
	this.state.word141 = this.state.word66 ^ this.state.word141;
	this.state.word141 = this.state.word141 &~this.state.word53;
	this.state.word66 = this.state.word185 & ~this.state.word29;
	this.state.word66 = this.state.word78 ^ this.state.word66;
	this.state.word66 = this.state.word66 &~this.state.word53;
	this.state.word78 = this.state.word165 & ~this.state.word29;
	this.state.word78 = this.state.word185 ^ this.state.word78;
	this.state.word78 = this.state.word78 &~this.state.word53;
	this.state.word78 = this.state.word147 ^ this.state.word78;
	this.state.word78 = this.state.word45 & ~this.state.word78;
	this.state.word147 = this.state.word29 & ~this.state.word7;
	this.state.word147 = this.state.word165 ^ this.state.word147;
	this.state.word165 = this.state.word3 & ~this.state.word29;
	this.state.word165 = this.state.word52 ^ this.state.word165;
	this.state.word66 = this.state.word165 ^ this.state.word66;
	this.state.word66 = this.state.word45 & ~this.state.word66;
	this.state.word165 = this.state.word21 & ~this.state.word29;
	this.state.word52 = this.state.word29 | this.state.word104;
	this.state.word52 = this.state.word52 &~this.state.word53;
	this.state.word166 = this.state.word166 |this.state.word29;
	this.state.word166 = this.state.word57 ^ this.state.word166;
	this.state.word166 = this.state.word53 | this.state.word166;
	this.state.word166 = this.state.word17 ^ this.state.word166;
	this.state.word78 = this.state.word166 ^ this.state.word78;
	// word78 is the line-417 value; folding word166 into it and then into word2 carries both
	// chains.
	this.state.word2 = this.state.word78 ^ this.state.word2;
	this.state.word78 = this.state.word29 & this.state.word27;
	this.state.word78 = this.state.word78 &~this.state.word53;
	this.state.word78 = this.state.word147 ^ this.state.word78;
	this.state.word78 = this.state.word45 & ~this.state.word78;
	this.state.word147 = this.state.word95 & ~this.state.word29;
	this.state.word147 = this.state.word128 ^ this.state.word147;
	this.state.word52 = this.state.word147 ^ this.state.word52;
	this.state.word66 = this.state.word52 ^ this.state.word66;
	this.state.word159 = this.state.word66 ^ this.state.word159;
	this.state.word111 = this.state.word29 & ~this.state.word111;
	this.state.word111 = this.state.word95 ^ this.state.word111;
	this.state.word18 = this.state.word111 ^ this.state.word18;
	this.state.word104 = this.state.word29 & ~this.state.word104;
	this.state.word104 = this.state.word128 ^ this.state.word104;
	this.state.word141 = this.state.word104 ^ this.state.word141;
	this.state.word141 = this.state.word45 & ~this.state.word141;
	this.state.word141 = this.state.word18 ^ this.state.word141;
	this.state.word4 = this.state.word141 ^ this.state.word4;
	this.state.word27 = this.state.word29 & this.state.word27;
	this.state.word27 = this.state.word3 ^ this.state.word27;
	this.state.word27 = this.state.word53 | this.state.word27;
	this.state.word27 = this.state.word182 ^ this.state.word27;
	this.state.word78 = this.state.word27 ^ this.state.word78;
	this.state.word22 = this.state.word78 ^ this.state.word22;
	this.state.word78 = this.state.word187 | this.state.word22;
	this.state.word27 = this.state.word187 ^ this.state.word22;
	this.state.word182 = this.state.word187 & ~this.state.word22;
	this.state.word3 = this.state.word182 | this.state.word22;
	this.state.word141 = this.state.word22 & ~this.state.word187;
	this.state.word18 = this.state.word22 & ~this.state.word141;
	this.state.word104 = this.state.word22 & this.state.word187;
	// word0 is still the line-74 value here.
	this.state.word71 = this.state.word0 ^ this.state.word71;
	this.state.word114 = this.state.word71 ^ this.state.word114;
	this.state.word114 = this.state.word117 & ~this.state.word114;
	this.state.word114 = this.state.word94 ^ this.state.word114;
	this.state.word102 = this.state.word114 ^ this.state.word102;
	this.state.word44 = this.state.word102 ^ this.state.word44;
	this.state.word102 = this.state.word44 & ~this.state.word132;
	this.state.word114 = this.state.word102 & ~this.state.word122;
	this.state.word102 = this.state.word102 &~this.state.word122;
	this.state.word94 = this.state.word132 | this.state.word44;
	this.state.word71 = this.state.word122 | this.state.word94;
	// (word122 | word94) ^ word94 reduces to word122 & ~word94.
	this.state.word71 = this.state.word94 ^ this.state.word71;
	this.state.word82 = this.state.word71 ^ this.state.word82;
	this.state.word82 = this.state.word36 | this.state.word82;
	this.state.word71 = this.state.word94 & ~this.state.word132;
	// word94 is word132 | word44, so word94 & ~word132 equals word44 & ~word132, and word71
	// becomes word122 | (word44 & ~word132).
	this.state.word71 = this.state.word122 | this.state.word71;
	this.state.word102 = this.state.word94 ^ this.state.word102;
	this.state.word102 = this.state.word56 & ~this.state.word102;
	this.state.word102 = this.state.word132 ^ this.state.word102;
	this.state.word162 = this.state.word102 ^ this.state.word162;
	this.state.word162 = this.state.word108 | this.state.word162;
	this.state.word102 = this.state.word132 & ~this.state.word44;
	this.state.word99 = this.state.word102 ^ this.state.word99;
	this.state.word99 = this.state.word56 & this.state.word99;
	this.state.word82 = this.state.word99 ^ this.state.word82;
	// Clears lanes set in word108.
	this.state.word82 = this.state.word82 &~this.state.word108;
	this.state.word99 = this.state.word102 & ~this.state.word122;
	this.state.word99 = this.state.word99 &~this.state.word56;
	this.state.word99 = this.state.word36 | this.state.word99;
	this.state.word102 = this.state.word102 &~this.state.word122;
	this.state.word102 = this.state.word94 ^ this.state.word102;
	this.state.word101 = this.state.word102 ^ this.state.word101;
	this.state.word101 = this.state.word36 | this.state.word101;
	this.state.word102 = this.state.word44 ^ this.state.word132;
	this.state.word0 = this.state.word122 | this.state.word102;
	this.state.word0 = this.state.word94 ^ this.state.word0;
	this.state.word128 = this.state.word56 & ~this.state.word0;
	this.state.word114 = this.state.word102 ^ this.state.word114;
	// word114 is the line-471 value.
	this.state.word114 = this.state.word56 | this.state.word114;
	this.state.word111 = this.state.word44 & this.state.word132;
	this.state.word72 = this.state.word111 ^ this.state.word72;
	this.state.word72 = this.state.word36 | this.state.word72;
	this.state.word95 = this.state.word111 & ~this.state.word122;
	this.state.word95 = this.state.word94 ^ this.state.word95;
	this.state.word95 = this.state.word36 | this.state.word95;
	this.state.word66 = this.state.word122 | this.state.word111;
	// (word122 | word111) ^ word111 reduces to word122 & ~word111.
	this.state.word66 = this.state.word111 ^ this.state.word66;
	this.state.word163 = this.state.word66 ^ this.state.word163;
	this.state.word163 = this.state.word36 | this.state.word163;
	this.state.word66 = this.state.word111 & this.state.word56;
	this.state.word52 = this.state.word122 | this.state.word111;
	this.state.word52 = this.state.word102 ^ this.state.word52;
	this.state.word66 = this.state.word52 ^ this.state.word66;
	this.state.word99 = this.state.word66 ^ this.state.word99;
	// word111 is word44 & word132, so word132 & ~word111 reduces to word132 & ~word44.
	this.state.word66 = this.state.word132 & ~this.state.word111;
	this.state.word52 = this.state.word122 | this.state.word66;
	this.state.word52 = this.state.word56 & ~this.state.word52;
	this.state.word147 = this.state.word122 | this.state.word66;
	this.state.word147 = this.state.word94 ^ this.state.word147;
	this.state.word52 = this.state.word147 ^ this.state.word52;
	this.state.word95 = this.state.word52 ^ this.state.word95;
	this.state.word95 = this.state.word95 &~this.state.word108;
	this.state.word71 = this.state.word66 ^ this.state.word71;
	this.state.word156 = this.state.word71 ^ this.state.word156;
	this.state.word72 = this.state.word156 ^ this.state.word72;
	this.state.word162 = this.state.word72 ^ this.state.word162;
	this.state.word23 = this.state.word162 ^ this.state.word23;
	this.state.word162 = this.state.word139 ^ this.state.word23;
	this.state.word72 = this.state.word15 | this.state.word162;
	this.state.word156 = this.state.word162 & this.state.word15;
	this.state.word156 = this.state.word162 ^ this.state.word156;
	// word162 ^ (word162 & word15) reduces to word162 & ~word15, so word156 becomes word7 &
	// ~(word162 & ~word15).
	this.state.word156 = this.state.word7 & ~this.state.word156;
	this.state.word162 = this.state.word23 & ~this.state.word186;
	this.state.word162 = this.state.word131 ^ this.state.word162;
	this.state.word68 = this.state.word162 ^ this.state.word68;
	this.state.word68 = this.state.word7 & ~this.state.word68;
	this.state.word66 = this.state.word23 & this.state.word178;
	this.state.word66 = this.state.word131 ^ this.state.word66;
	this.state.word66 = this.state.word15 | this.state.word66;
	this.state.word52 = this.state.word23 & ~this.state.word131;
	this.state.word52 = this.state.word127 ^ this.state.word52;
	this.state.word72 = this.state.word52 ^ this.state.word72;
	this.state.word72 = this.state.word7 & ~this.state.word72;
	this.state.word52 = this.state.word23 & this.state.word61;
	this.state.word66 = this.state.word52 ^ this.state.word66;
	this.state.word72 = this.state.word66 ^ this.state.word72;
	this.state.word72 = this.state.word39 & this.state.word72;
	this.state.word66 = this.state.word23 & ~this.state.word186;
	this.state.word66 = this.state.word127 ^ this.state.word66;
	this.state.word180 = this.state.word66 ^ this.state.word180;
	this.state.word68 = this.state.word180 ^ this.state.word68;
	this.state.word68 = this.state.word39 & this.state.word68;
	this.state.word180 = this.state.word23 & this.state.word61;
	this.state.word180 = this.state.word31 ^ this.state.word180;
	this.state.word140 = this.state.word180 ^ this.state.word140;
	this.state.word140 = this.state.word7 & this.state.word140;
	this.state.word180 = this.state.word23 & ~this.state.word131;
	this.state.word180 = this.state.word139 ^ this.state.word180;
	this.state.word140 = this.state.word180 ^ this.state.word140;
	this.state.word140 = this.state.word39 & ~this.state.word140;
	this.state.word178 = this.state.word23 & ~this.state.word178;
	this.state.word178 = this.state.word186 ^ this.state.word178;
	this.state.word58 = this.state.word178 ^ this.state.word58;
	this.state.word178 = this.state.word23 & this.state.word131;
	this.state.word178 = this.state.word181 ^ this.state.word178;
	this.state.word184 = this.state.word178 ^ this.state.word184;
	this.state.word184 = this.state.word7 & this.state.word184;
	this.state.word83 = this.state.word178 ^ this.state.word83;
	// word81 is the line-108 value.
	this.state.word81 = this.state.word83 ^ this.state.word81;
	this.state.word140 = this.state.word81 ^ this.state.word140;
	this.state.word140 = this.state.word140 ^ this.state.word122;
	this.state.word81 = this.state.word23 & this.state.word61;
	// word61 ^ (word23 & word61) reduces to word61 & ~word23.
	this.state.word81 = this.state.word61 ^ this.state.word81;
	this.state.word81 = this.state.word81 & this.state.word15;
	this.state.word81 = this.state.word7 & ~this.state.word81;
	this.state.word81 = this.state.word58 ^ this.state.word81;
	this.state.word58 = this.state.word23 & ~this.state.word131;
	// word131 ^ (word23 & ~word131) equals word131 | word23, as the two operands share no set bit.
	this.state.word58 = this.state.word131 ^ this.state.word58;
	this.state.word183 = this.state.word58 ^ this.state.word183;
	this.state.word183 = this.state.word7 & this.state.word183;
	this.state.word183 = this.state.word39 & ~this.state.word183;
	this.state.word183 = this.state.word81 ^ this.state.word183;
	this.state.word32 = this.state.word183 ^ this.state.word32;
	this.state.word183 = this.state.word32 & ~this.state.word159;
	this.state.word81 = this.state.word32 & ~this.state.word159;
	this.state.word58 = this.state.word32 & ~this.state.word159;
	this.state.word131 = this.state.word159 | this.state.word32;
	this.state.word131 = this.state.word32 ^ this.state.word131;
	this.state.word83 = this.state.word159 | this.state.word32;
	this.state.word178 = this.state.word23 & ~this.state.word61;
	this.state.word178 = this.state.word139 ^ this.state.word178;
	this.state.word139 = this.state.word178 ^ this.state.word15;
	this.state.word184 = this.state.word139 ^ this.state.word184;
	this.state.word68 = this.state.word184 ^ this.state.word68;
	// word68 is the line-555 value plus word184 ^ word139; word50 absorbs it.
	this.state.word50 = this.state.word68 ^ this.state.word50;
	this.state.word68 = this.state.word4 | this.state.word50;
	this.state.word184 = this.state.word50 & this.state.word4;
	this.state.word139 = this.state.word50 ^ this.state.word4;
	this.state.word181 = this.state.word4 & ~this.state.word50;
	this.state.word186 = this.state.word4 & ~this.state.word181;
	this.state.word180 = this.state.word50 & ~this.state.word4;
	this.state.word66 = this.state.word4 | this.state.word180;
	this.state.word178 = this.state.word15 | this.state.word178;
	this.state.word178 = this.state.word162 ^ this.state.word178;
	this.state.word156 = this.state.word178 ^ this.state.word156;
	this.state.word72 = this.state.word156 ^ this.state.word72;
	this.state.word54 = this.state.word72 ^ this.state.word54;
	this.state.word71 = this.state.word56 | this.state.word71;
	this.state.word71 = this.state.word0 ^ this.state.word71;
	this.state.word71 = this.state.word71 &~this.state.word36;
	this.state.word111 = this.state.word56 | this.state.word111;
	this.state.word163 = this.state.word111 ^ this.state.word163;
	this.state.word163 = this.state.word108 | this.state.word163;
	this.state.word163 = this.state.word99 ^ this.state.word163;
	this.state.word117 = this.state.word163 ^ this.state.word117;
	this.state.word163 = this.state.word117 & ~this.state.word134;
	this.state.word99 = this.state.word163 & ~this.state.word11;
	// word117 ^ ((word117 & ~word134) & ~word11) reduces to word117 & (word134 | word11).
	this.state.word99 = this.state.word117 ^ this.state.word99;
	this.state.word111 = this.state.word161 | this.state.word99;
	this.state.word111 = this.state.word117 ^ this.state.word111;
	this.state.word111 = this.state.word41 | this.state.word111;
	this.state.word56 = this.state.word163 & ~this.state.word161;
	this.state.word0 = this.state.word163 & ~this.state.word161;
	this.state.word158 = this.state.word117 & ~this.state.word158;
	this.state.word158 = this.state.word1 ^ this.state.word158;
	this.state.word1 = this.state.word129 & this.state.word158;
	this.state.word72 = this.state.word117 | this.state.word67;
	this.state.word72 = this.state.word72 &~this.state.word129;
	this.state.word72 = this.state.word158 ^ this.state.word72;
	this.state.word158 = this.state.word134 & ~this.state.word117;
	this.state.word156 = this.state.word158 & ~this.state.word11;
	this.state.word178 = this.state.word156 & ~this.state.word161;
	// word178 is taken from word156 before this line ORs word161 into it.
	this.state.word156 = this.state.word161 | this.state.word156;
	this.state.word130 = this.state.word117 | this.state.word130;
	this.state.word130 = this.state.word64 ^ this.state.word130;
	this.state.word1 = this.state.word130 ^ this.state.word1;
	this.state.word130 = this.state.word134 | this.state.word117;
	this.state.word162 = this.state.word11 | this.state.word130;
	this.state.word127 = this.state.word161 | this.state.word130;
	// (word161 | word130) ^ word130 reduces to word161 & ~word130.
	this.state.word127 = this.state.word130 ^ this.state.word127;
	this.state.word52 = this.state.word130 & ~this.state.word11;
	this.state.word52 = this.state.word134 ^ this.state.word52;
	this.state.word0 = this.state.word52 ^ this.state.word0;
	this.state.word0 = this.state.word41 | this.state.word0;
	this.state.word52 = this.state.word130 & ~this.state.word11;
	this.state.word147 = this.state.word130 & ~this.state.word11;
	this.state.word94 = this.state.word130 & ~this.state.word117;
	this.state.word166 = this.state.word11 | this.state.word94;
	this.state.word166 = this.state.word163 ^ this.state.word166;
	this.state.word17 = this.state.word130 & ~this.state.word11;
	this.state.word17 = this.state.word161 | this.state.word17;
	this.state.word168 = this.state.word117 & this.state.word168;
	this.state.word168 = this.state.word129 & ~this.state.word168;
	this.state.word57 = this.state.word134 & this.state.word117;
	this.state.word185 = this.state.word57 & ~this.state.word11;
	this.state.word185 = this.state.word117 ^ this.state.word185;
	this.state.word48 = this.state.word161 | this.state.word185;
	this.state.word185 = this.state.word185 & this.state.word161;
	this.state.word185 = this.state.word117 ^ this.state.word185;
	this.state.word185 = this.state.word41 | this.state.word185;
	// word57 is word134 & word117, so word96 reduces to word117 & ~word134.
	this.state.word96 = this.state.word117 & ~this.state.word57;
	this.state.word137 = this.state.word11 | this.state.word96;
	this.state.word137 = this.state.word130 ^ this.state.word137;
	this.state.word156 = this.state.word137 ^ this.state.word156;
	this.state.word111 = this.state.word156 ^ this.state.word111;
	this.state.word147 = this.state.word96 ^ this.state.word147;
	this.state.word73 = this.state.word147 ^ this.state.word73;
	this.state.word73 = this.state.word73 &~this.state.word41;
	this.state.word73 = this.state.word127 ^ this.state.word73;
	this.state.word73 = this.state.word112 & ~this.state.word73;
	// word178 is the line-635 value.
	this.state.word178 = this.state.word57 ^ this.state.word178;
	this.state.word127 = this.state.word57 & ~this.state.word11;
	this.state.word127 = this.state.word158 ^ this.state.word127;
	this.state.word158 = this.state.word11 | this.state.word117;
	this.state.word158 = this.state.word130 ^ this.state.word158;
	this.state.word158 = this.state.word161 & ~this.state.word158;
	this.state.word158 = this.state.word117 ^ this.state.word158;
	// word158 ends as (word117 ^ (word161 & ~(word130 ^ (word11 | word117)))) & ~word41.
	this.state.word158 = this.state.word158 &~this.state.word41;
	this.state.word6 = this.state.word6 &~this.state.word117;
	this.state.word74 = this.state.word117 & this.state.word74;
	this.state.word74 = this.state.word98 ^ this.state.word74;
	this.state.word74 = this.state.word129 & this.state.word74;
	this.state.word74 = this.state.word176 ^ this.state.word74;
	this.state.word74 = this.state.word161 | this.state.word74;
	this.state.word74 = this.state.word1 ^ this.state.word74;
	this.state.word42 = this.state.word74 ^ this.state.word42;
	this.state.word74 = this.state.word42 & ~this.state.word186;
	this.state.word74 = this.state.word50 ^ this.state.word74;
	this.state.word74 = this.state.word124 | this.state.word74;
	this.state.word1 = this.state.word42 & ~this.state.word180;
	this.state.word176 = this.state.word134 ^ this.state.word117;
	this.state.word98 = this.state.word176 & ~this.state.word11;
	this.state.word98 = this.state.word57 ^ this.state.word98;
	this.state.word48 = this.state.word98 ^ this.state.word48;
	this.state.word185 = this.state.word48 ^ this.state.word185;
	this.state.word162 = this.state.word176 ^ this.state.word162;
	this.state.word17 = this.state.word162 ^ this.state.word17;
	this.state.word0 = this.state.word17 ^ this.state.word0;
	this.state.word73 = this.state.word0 ^ this.state.word73;
	this.state.word14 = this.state.word73 ^ this.state.word14;
	this.state.word73 = this.state.word14 & this.state.word187;
	// word187 ^ (word14 & word187) reduces to word187 & ~word14.
	this.state.word73 = this.state.word187 ^ this.state.word73;
	this.state.word0 = this.state.word78 ^ this.state.word14;
	this.state.word17 = this.state.word14 & this.state.word187;
	this.state.word17 = this.state.word22 ^ this.state.word17;
	// word141 is word22 & ~word187, so this is word14 & word22 & ~word187.
	this.state.word162 = this.state.word14 & this.state.word141;
	this.state.word48 = this.state.word14 & ~this.state.word187;
	// word187 ^ (word14 & ~word187) reduces to word14 | word187.
	this.state.word48 = this.state.word187 ^ this.state.word48;
	this.state.word98 = this.state.word14 & this.state.word22;
	this.state.word98 = this.state.word141 ^ this.state.word98;
	this.state.word57 = this.state.word14 & this.state.word182;
	this.state.word57 = this.state.word3 ^ this.state.word57;
	this.state.word3 = this.state.word14 & this.state.word3;
	this.state.word3 = this.state.word104 ^ this.state.word3;
	this.state.word130 = this.state.word14 & ~this.state.word27;
	this.state.word130 = this.state.word141 ^ this.state.word130;
	this.state.word147 = this.state.word14 & ~this.state.word187;
	this.state.word147 = this.state.word22 ^ this.state.word147;
	this.state.word96 = this.state.word14 & ~this.state.word187;
	this.state.word96 = this.state.word182 ^ this.state.word96;
	this.state.word156 = this.state.word14 & this.state.word27;
	// word27 ^ (word14 & word27) reduces to word27 & ~word14.
	this.state.word156 = this.state.word27 ^ this.state.word156;
	this.state.word137 = this.state.word14 & ~this.state.word78;
	this.state.word137 = this.state.word104 ^ this.state.word137;
	this.state.word104 = this.state.word14 & this.state.word187;
	this.state.word104 = this.state.word182 ^ this.state.word104;
	this.state.word182 = this.state.word176 & ~this.state.word11;
	this.state.word182 = this.state.word163 ^ this.state.word182;
	this.state.word56 = this.state.word182 ^ this.state.word56;
	this.state.word56 = this.state.word56 &~this.state.word41;
	this.state.word56 = this.state.word112 & ~this.state.word56;
	this.state.word182 = this.state.word161 | this.state.word176;
	this.state.word182 = this.state.word99 ^ this.state.word182;
	this.state.word182 = this.state.word182 &~this.state.word41;
	this.state.word182 = this.state.word178 ^ this.state.word182;
	this.state.word182 = this.state.word112 & this.state.word182;
	this.state.word182 = this.state.word111 ^ this.state.word182;
	this.state.word105 = this.state.word182 ^ this.state.word105;
	this.state.word52 = this.state.word176 ^ this.state.word52;
	this.state.word52 = this.state.word161 | this.state.word52;
	this.state.word52 = this.state.word166 ^ this.state.word52;
	this.state.word158 = this.state.word52 ^ this.state.word158;
	this.state.word56 = this.state.word158 ^ this.state.word56;
	this.state.word36 = this.state.word56 ^ this.state.word36;
	this.state.word172 = this.state.word172 &~this.state.word117;
	this.state.word93 = this.state.word117 & this.state.word93;
	this.state.word93 = this.state.word129 & this.state.word93;
	this.state.word119 = this.state.word117 & ~this.state.word119;
	this.state.word119 = this.state.word177 ^ this.state.word119;
	this.state.word119 = this.state.word129 & this.state.word119;
	this.state.word119 = this.state.word6 ^ this.state.word119;
	this.state.word119 = this.state.word161 | this.state.word119;
	this.state.word173 = this.state.word117 & this.state.word173;
	this.state.word173 = this.state.word97 ^ this.state.word173;
	this.state.word173 = this.state.word129 & this.state.word173;
	this.state.word173 = this.state.word172 ^ this.state.word173;
	this.state.word173 = this.state.word161 | this.state.word173;
	this.state.word173 = this.state.word72 ^ this.state.word173;
	// word38 absorbs the chain; earlier reads of word38 saw its line-148 value.
	this.state.word38 = this.state.word173 ^ this.state.word38;
	this.state.word173 = this.state.word161 | this.state.word117;
	this.state.word173 = this.state.word127 ^ this.state.word173;
	this.state.word173 = this.state.word41 | this.state.word173;
	this.state.word174 = this.state.word117 & ~this.state.word174;
	this.state.word174 = this.state.word60 ^ this.state.word174;
	this.state.word60 = this.state.word11 | this.state.word117;
	this.state.word60 = this.state.word161 | this.state.word60;
	this.state.word60 = this.state.word94 ^ this.state.word60;
	this.state.word173 = this.state.word60 ^ this.state.word173;
	this.state.word173 = this.state.word112 & ~this.state.word173;
	this.state.word173 = this.state.word185 ^ this.state.word173;
	this.state.word76 = this.state.word173 ^ this.state.word76;
	this.state.word173 = this.state.word32 | this.state.word76;
	this.state.word185 = this.state.word159 | this.state.word173;
	this.state.word173 = this.state.word159 | this.state.word173;
	// word76 ^ (word159 | word32 | word76) reduces to (word159 | word32) & ~word76.
	this.state.word173 = this.state.word76 ^ this.state.word173;
	this.state.word60 = this.state.word76 ^ this.state.word32;
	this.state.word94 = this.state.word159 | this.state.word60;
	this.state.word127 = this.state.word60 & ~this.state.word159;
	this.state.word72 = this.state.word60 ^ this.state.word159;
	this.state.word172 = this.state.word32 & ~this.state.word76;
	// word172 is word32 & ~word76, so word32 & ~word172 reduces to word32 & word76.
	this.state.word97 = this.state.word32 & ~this.state.word172;
	this.state.word97 = this.state.word159 | this.state.word97;
	this.state.word97 = this.state.word172 ^ this.state.word97;
	this.state.word183 = this.state.word172 ^ this.state.word183;
	this.state.word127 = this.state.word172 ^ this.state.word127;
	this.state.word6 = this.state.word76 & this.state.word32;
	this.state.word6 = this.state.word6 ^ this.state.word159;
	this.state.word177 = this.state.word76 & ~this.state.word32;
	// word177 is word76 & ~word32, so word32 | word177 reduces to word32 | word76.
	this.state.word56 = this.state.word32 | this.state.word177;
	this.state.word94 = this.state.word56 ^ this.state.word94;
	this.state.word56 = this.state.word56 &~this.state.word159;
	this.state.word56 = this.state.word76 ^ this.state.word56;
	this.state.word158 = this.state.word159 | this.state.word177;
	this.state.word158 = this.state.word60 ^ this.state.word158;
	this.state.word60 = this.state.word177 & ~this.state.word159;
	this.state.word58 = this.state.word177 ^ this.state.word58;
	this.state.word171 = this.state.word117 & ~this.state.word171;
	this.state.word171 = this.state.word154 ^ this.state.word171;
	this.state.word171 = this.state.word129 & ~this.state.word171;
	this.state.word171 = this.state.word174 ^ this.state.word171;
	this.state.word119 = this.state.word171 ^ this.state.word119;
	this.state.word24 = this.state.word119 ^ this.state.word24;
	this.state.word173 = this.state.word173 &~this.state.word24;
	this.state.word173 = this.state.word72 ^ this.state.word173;
	this.state.word119 = this.state.word131 & this.state.word24;
	this.state.word119 = this.state.word83 ^ this.state.word119;
	this.state.word119 = this.state.word86 & ~this.state.word119;
	this.state.word56 = this.state.word24 | this.state.word56;
	this.state.word81 = this.state.word24 & ~this.state.word81;
	this.state.word81 = this.state.word94 ^ this.state.word81;
	this.state.word131 = this.state.word131 & this.state.word24;
	this.state.word131 = this.state.word185 ^ this.state.word131;
	this.state.word119 = this.state.word131 ^ this.state.word119;
	this.state.word131 = this.state.word172 & ~this.state.word24;
	// word172 ^ (word172 & ~word24) reduces to word172 & word24.
	this.state.word131 = this.state.word172 ^ this.state.word131;
	this.state.word131 = this.state.word86 & ~this.state.word131;
	this.state.word131 = this.state.word81 ^ this.state.word131;
	this.state.word158 = this.state.word24 & ~this.state.word158;
	this.state.word158 = this.state.word72 ^ this.state.word158;
	this.state.word83 = this.state.word24 & ~this.state.word83;
	this.state.word83 = this.state.word127 ^ this.state.word83;
	this.state.word83 = this.state.word86 & ~this.state.word83;
	this.state.word83 = this.state.word56 ^ this.state.word83;
	this.state.word172 = this.state.word24 & ~this.state.word172;
	this.state.word172 = this.state.word76 ^ this.state.word172;
	this.state.word172 = this.state.word86 & ~this.state.word172;
	this.state.word172 = this.state.word173 ^ this.state.word172;
	this.state.word97 = this.state.word97 ^ this.state.word24;
	this.state.word173 = this.state.word24 & ~this.state.word6;
	this.state.word173 = this.state.word76 ^ this.state.word173;
	this.state.word173 = this.state.word173 & this.state.word86;
	this.state.word173 = this.state.word97 ^ this.state.word173;
	this.state.word6 = this.state.word24 | this.state.word6;
	this.state.word6 = this.state.word72 ^ this.state.word6;
	this.state.word6 = this.state.word86 & ~this.state.word6;
	this.state.word72 = this.state.word32 | this.state.word24;
	this.state.word58 = this.state.word58 & this.state.word24;
	this.state.word58 = this.state.word183 ^ this.state.word58;
	this.state.word58 = this.state.word86 & ~this.state.word58;
	this.state.word58 = this.state.word158 ^ this.state.word58;
	this.state.word158 = this.state.word24 & ~this.state.word32;
	this.state.word60 = this.state.word60 & this.state.word24;
	this.state.word60 = this.state.word32 ^ this.state.word60;
	this.state.word6 = this.state.word60 ^ this.state.word6;
	this.state.word60 = this.state.word24 & ~this.state.word32;
	this.state.word175 = this.state.word117 & this.state.word175;
	this.state.word175 = this.state.word136 ^ this.state.word175;
	this.state.word93 = this.state.word175 ^ this.state.word93;
	this.state.word93 = this.state.word93 &~this.state.word161;
	this.state.word64 = this.state.word117 & ~this.state.word64;
	this.state.word64 = this.state.word167 ^ this.state.word64;
	this.state.word168 = this.state.word64 ^ this.state.word168;
	this.state.word93 = this.state.word168 ^ this.state.word93;
	this.state.word93 = this.state.word93 ^ this.state.word44;
	this.state.word122 = this.state.word44 & ~this.state.word122;
	this.state.word122 = this.state.word102 ^ this.state.word122;
	this.state.word114 = this.state.word122 ^ this.state.word114;
	this.state.word71 = this.state.word114 ^ this.state.word71;
	this.state.word95 = this.state.word71 ^ this.state.word95;
	this.state.word115 = this.state.word95 ^ this.state.word115;
	this.state.word95 = this.state.word9 & ~this.state.word115;
	this.state.word71 = this.state.word134 & this.state.word95;
	this.state.word114 = this.state.word115 & this.state.word9;
	this.state.word102 = this.state.word134 & this.state.word114;
	this.state.word102 = this.state.word95 ^ this.state.word102;
	this.state.word102 = this.state.word63 | this.state.word102;
	this.state.word95 = this.state.word9 | this.state.word115;
	this.state.word95 = this.state.word134 & ~this.state.word95;
	this.state.word95 = this.state.word95 & this.state.word63;
	this.state.word95 = this.state.word100 ^ this.state.word95;
	this.state.word100 = this.state.word115 & ~this.state.word9;
	this.state.word44 = this.state.word134 & this.state.word100;
	// word100 ^ (word134 & word100) reduces to word100 & ~word134, with word100 = word115 &
	// ~word9.
	this.state.word44 = this.state.word100 ^ this.state.word44;
	this.state.word44 = this.state.word44 & this.state.word63;
	this.state.word71 = this.state.word100 ^ this.state.word71;
	this.state.word168 = this.state.word63 | this.state.word71;
	this.state.word71 = this.state.word71 & this.state.word63;
	// word100 is word115 & ~word9, so word9 | word100 reduces to word9 | word115.
	this.state.word100 = this.state.word9 | this.state.word100;
	this.state.word64 = this.state.word134 & this.state.word100;
	this.state.word64 = this.state.word114 ^ this.state.word64;
	this.state.word71 = this.state.word64 ^ this.state.word71;
	this.state.word100 = this.state.word100 ^ this.state.word134;
	this.state.word100 = this.state.word63 & this.state.word100;
	this.state.word100 = this.state.word142 ^ this.state.word100;
	this.state.word100 = this.state.word89 & ~this.state.word100;
	this.state.word142 = this.state.word115 & ~this.state.word63;
	this.state.word142 = this.state.word148 ^ this.state.word142;
	this.state.word142 = this.state.word89 & ~this.state.word142;
	this.state.word142 = this.state.word71 ^ this.state.word142;
	this.state.word142 = this.state.word142 &~this.state.word112;
	this.state.word71 = this.state.word115 ^ this.state.word9;
	this.state.word144 = this.state.word71 ^ this.state.word144;
	this.state.word144 = this.state.word89 & this.state.word144;
	this.state.word144 = this.state.word95 ^ this.state.word144;
	this.state.word95 = this.state.word134 & ~this.state.word71;
	this.state.word95 = this.state.word9 ^ this.state.word95;
	this.state.word148 = this.state.word63 | this.state.word95;
	this.state.word95 = this.state.word63 | this.state.word95;
	this.state.word64 = this.state.word134 & ~this.state.word71;
	this.state.word64 = this.state.word115 ^ this.state.word64;
	this.state.word95 = this.state.word64 ^ this.state.word95;
	this.state.word95 = this.state.word89 & ~this.state.word95;
	this.state.word95 = this.state.word168 ^ this.state.word95;
	this.state.word95 = this.state.word95 &~this.state.word112;
	this.state.word168 = this.state.word134 & ~this.state.word71;
	this.state.word168 = this.state.word63 | this.state.word168;
	this.state.word114 = this.state.word134 & ~this.state.word115;
	this.state.word114 = this.state.word71 ^ this.state.word114;
	// word114 becomes word63 ^ word71 ^ (word134 & ~word115), with word71 = word115 ^ word9.
	this.state.word114 = this.state.word63 ^ this.state.word114;
	this.state.word138 = this.state.word115 ^ this.state.word138;
	this.state.word102 = this.state.word138 ^ this.state.word102;
	this.state.word19 = this.state.word102 ^ this.state.word19;
	this.state.word95 = this.state.word19 ^ this.state.word95;
	this.state.word30 = this.state.word95 ^ this.state.word30;
	this.state.word17 = this.state.word17 &~this.state.word30;
	this.state.word95 = this.state.word89 & this.state.word138;
	this.state.word95 = this.state.word114 ^ this.state.word95;
	this.state.word142 = this.state.word95 ^ this.state.word142;
	this.state.word40 = this.state.word142 ^ this.state.word40;
	this.state.word142 = this.state.word40 ^ this.state.word24;
	this.state.word95 = this.state.word32 | this.state.word40;
	this.state.word95 = this.state.word142 ^ this.state.word95;
	this.state.word114 = this.state.word40 & ~this.state.word24;
	this.state.word19 = this.state.word114 & ~this.state.word32;
	this.state.word102 = this.state.word114 & ~this.state.word32;
	// word114 is word40 & ~word24, so word24 | word114 reduces to word24 | word40.
	this.state.word167 = this.state.word24 | this.state.word114;
	this.state.word175 = this.state.word167 & ~this.state.word32;
	this.state.word136 = this.state.word167 & ~this.state.word32;
	this.state.word136 = this.state.word24 ^ this.state.word136;
	this.state.word60 = this.state.word114 ^ this.state.word60;
	this.state.word183 = this.state.word114 & ~this.state.word32;
	this.state.word183 = this.state.word24 ^ this.state.word183;
	this.state.word97 = this.state.word40 | this.state.word24;
	this.state.word72 = this.state.word97 ^ this.state.word72;
	this.state.word97 = this.state.word40 & ~this.state.word32;
	this.state.word56 = this.state.word24 & ~this.state.word40;
	this.state.word102 = this.state.word56 ^ this.state.word102;
	// word56 is word24 & ~word40, so word24 & ~word56 reduces to word24 & word40.
	this.state.word127 = this.state.word24 & ~this.state.word56;
	this.state.word175 = this.state.word127 ^ this.state.word175;
	this.state.word81 = this.state.word32 | this.state.word127;
	this.state.word81 = this.state.word56 ^ this.state.word81;
	this.state.word185 = this.state.word56 & ~this.state.word32;
	this.state.word185 = this.state.word167 ^ this.state.word185;
	this.state.word167 = this.state.word56 ^ this.state.word32;
	this.state.word94 = this.state.word40 & ~this.state.word32;
	// word40 ^ (word40 & ~word32) reduces to word40 & word32.
	this.state.word94 = this.state.word40 ^ this.state.word94;
	this.state.word171 = this.state.word40 & this.state.word24;
	this.state.word171 = this.state.word171 &~this.state.word32;
	// word127 is word24 & word40, so this XOR reduces to word40 & word24 & word32.
	this.state.word171 = this.state.word127 ^ this.state.word171;
	this.state.word148 = this.state.word138 ^ this.state.word148;
	this.state.word148 = this.state.word89 & this.state.word148;
	this.state.word168 = this.state.word138 ^ this.state.word168;
	this.state.word148 = this.state.word168 ^ this.state.word148;
	this.state.word148 = this.state.word148 |this.state.word112;
	this.state.word148 = this.state.word144 ^ this.state.word148;
	// Folds the chain into word12.
	this.state.word12 = this.state.word148 ^ this.state.word12;
	this.state.word148 = this.state.word134 & this.state.word115;
	this.state.word148 = this.state.word71 ^ this.state.word148;
	this.state.word71 = this.state.word63 & this.state.word148;
	this.state.word71 = this.state.word138 ^ this.state.word71;
	this.state.word100 = this.state.word71 ^ this.state.word100;
	this.state.word148 = this.state.word63 & ~this.state.word148;
	this.state.word148 = this.state.word64 ^ this.state.word148;
	this.state.word148 = this.state.word89 & this.state.word148;
	this.state.word148 = this.state.word44 ^ this.state.word148;
	this.state.word148 = this.state.word112 | this.state.word148;
	this.state.word148 = this.state.word100 ^ this.state.word148;
	// word26 absorbs the chain and drives the last lines with word4, word42, word50 and the
	// line-599 to 605 results.
	this.state.word26 = this.state.word148 ^ this.state.word26;
	this.state.word148 = this.state.word26 & this.state.word4;
	// word4 ^ (word26 & word4) reduces to word4 & ~word26.
	this.state.word148 = this.state.word4 ^ this.state.word148;
	this.state.word148 = this.state.word42 & ~this.state.word148;
	this.state.word100 = this.state.word26 & this.state.word180;
	// word180 is word50 & ~word4, which shares no bit with word4, so this equals word4 | (word26 &
	// word50).
	this.state.word100 = this.state.word4 ^ this.state.word100;
	this.state.word44 = this.state.word42 & ~this.state.word100;
	this.state.word100 = this.state.word42 & ~this.state.word100;
	this.state.word64 = this.state.word4 ^ this.state.word26;
	this.state.word64 = this.state.word42 & ~this.state.word64;
	this.state.word71 = this.state.word26 & this.state.word139;
	this.state.word71 = this.state.word139 ^ this.state.word71;
	this.state.word138 = this.state.word42 & ~this.state.word26;
	this.state.word144 = this.state.word26 & this.state.word4;
	this.state.word144 = this.state.word186 ^ this.state.word144;
	this.state.word144 = this.state.word42 & ~this.state.word144;
	this.state.word168 = this.state.word26 & ~this.state.word180;
	this.state.word168 = this.state.word181 ^ this.state.word168;
	this.state.word138 = this.state.word168 ^ this.state.word138;
	this.state.word148 = this.state.word168 ^ this.state.word148;
	this.state.word148 = this.state.word148 &~this.state.word124;
	this.state.word168 = this.state.word26 & ~this.state.word4;
	// word181 and word26 & ~word4 share no set bit, so this XOR equals their OR.
	this.state.word168 = this.state.word181 ^ this.state.word168;
	this.state.word168 = this.state.word42 & this.state.word168;
	this.state.word127 = this.state.word26 & this.state.word181;
	// word26 & word181 XOR word181 reduces to word181 & ~word26.
	this.state.word127 = this.state.word181 ^ this.state.word127;
	this.state.word174 = this.state.word26 & ~this.state.word181;
	this.state.word174 = this.state.word50 ^ this.state.word174;
	this.state.word64 = this.state.word174 ^ this.state.word64;
	this.state.word64 = this.state.word64 &~this.state.word124;
	this.state.word68 = this.state.word26 & ~this.state.word68;
	this.state.word68 = this.state.word68 &~this.state.word42;
	this.state.word68 = this.state.word124 | this.state.word68;
	this.state.word68 = this.state.word138 ^ this.state.word68;
	this.state.word138 = this.state.word26 & this.state.word50;
	this.state.word138 = this.state.word186 ^ this.state.word138;
	this.state.word138 = this.state.word42 & ~this.state.word138;
	this.state.word174 = this.state.word26 & this.state.word4;
	this.state.word174 = this.state.word42 & ~this.state.word174;
	this.state.word174 = this.state.word71 ^ this.state.word174;
	this.state.word174 = this.state.word174 &~this.state.word124;
	this.state.word177 = this.state.word26 & ~this.state.word181;
	this.state.word177 = this.state.word4 ^ this.state.word177;
	this.state.word1 = this.state.word177 ^ this.state.word1;
	this.state.word74 = this.state.word1 ^ this.state.word74;
 } 
}
