/*
 * Plain mutable storage for one run of those circuits. The class has no methods, so every rule
 * about order of reads and writes belongs to the code that uses it, and one instance must not be
 * driven by two runs at once.
 */
package unnamed;

/**
 * The words that the bitsliced circuits (BitslicePermutation, KeccakPermutation, KeccakPermutation2,
 * StateRound) read and rewrite in place; each bit position of a word is one lane.
 */
final class KeccakState {
	/**
	 * Being long, each word carries 64 lanes, so one bitwise operation on two words applies the
	 * same gate to all 64 lanes at once. The fields are package-private and non-final so that the
	 * circuits in this package assign them directly. Nothing here resets them, so an instance that
	 * is reused starts from whatever its previous run left behind.
	 */
	long A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA,
		aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW,
		aX, aY, aZ, aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as,
		at, au, av, aw, ax, ay, az, b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN,
		bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj,
		bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, c, ca, cb, cc, cd, ce,
		cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, d, e, f, g, h,
		i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
	/**
	 * The wire group is plain fields like the rest: not volatile and not guarded, so another
	 * thread sees their values only through synchronization that the caller supplies. The
	 * numbering skips some values, so a name must be checked against this list before code uses
	 * it.
	 */
	long wire0, wire1, wire2, wire3, wire4, wire5, wire6, wire7, wire8, wire9, wire10, wire11,
		wire13, wire14, wire15, wire16, wire17, wire18, wire19, wire20, wire21, wire22, wire23,
		wire24, wire25, wire26, wire27, wire28, wire29, wire31, wire32, wire33, wire34, wire35,
		wire36, wire37, wire38, wire39, wire40, wire41, wire42, wire44, wire45, wire47, wire48,
		wire49, wire50, wire52, wire53, wire54, wire56, wire57, wire58, wire59, wire60, wire61,
		wire62, wire63, wire64, wire65, wire66, wire67, wire68, wire69, wire70, wire71, wire72,
		wire73, wire74, wire75, wire76, wire77, wire78, wire79, wire80, wire81, wire82, wire84,
		wire85, wire86, wire87, wire88, wire89, wire91, wire92, wire93, wire94, wire95, wire96,
		wire97, wire98, wire99, wire100, wire101, wire102, wire103, wire104, wire105, wire106,
		wire107, wire108, wire110, wire111, wire112, wire113, wire114, wire115, wire116,
		wire117, wire118, wire119, wire120, wire121, wire122, wire123, wire124, wire125,
		wire126, wire127, wire128, wire129, wire130, wire131, wire132, wire133, wire134,
		wire135, wire136, wire137, wire138, wire139, wire140, wire141, wire142, wire143,
		wire144, wire145, wire146, wire147, wire149, wire150, wire151, wire152, wire153,
		wire154, wire155, wire157, wire158, wire159, wire160, wire161, wire162, wire163, wire164;
	/**
	 * The word group follows the same rules as the wire group: plain package-private fields,
	 * written and read directly by the circuits, with gaps in the numbering, so a name has to
	 * appear in this list before it can be used.
	 */
	long word0, word1, word2, word3, word4, word6, word7, word8, word9, word10, word11, word12,
		word13, word14, word15, word16, word17, word18, word19, word21, word22, word23, word24,
		word25, word26, word27, word29, word30, word31, word32, word33, word34, word35, word36,
		word37, word38, word39, word40, word41, word42, word43, word44, word45, word46, word47,
		word48, word50, word51, word52, word53, word54, word55, word56, word57, word58, word59,
		word60, word61, word62, word63, word64, word65, word66, word67, word68, word69, word70,
		word71, word72, word73, word74, word75, word76, word77, word78, word79, word80, word81,
		word82, word83, word85, word86, word87, word88, word89, word90, word91, word92, word93,
		word94, word95, word96, word97, word98, word99, word100, word101, word102, word103,
		word104, word105, word106, word107, word108, word109, word110, word111, word112,
		word113, word114, word115, word116, word117, word118, word119, word120, word121,
		word122, word124, word125, word126, word127, word128, word129, word130, word131,
		word132, word133, word134, word136, word137, word138, word139, word140, word141,
		word142, word143, word144, word145, word146, word147, word148, word149, word150,
		word151, word152, word153, word154, word155, word156, word157, word158, word159,
		word160, word161, word162, word163, word164, word165, word166, word167, word168,
		word169, word170, word171, word172, word173, word174, word175, word176, word177,
		word178, word179, word180, word181, word182, word183, word184, word185, word186,
		word187, word188;
}
