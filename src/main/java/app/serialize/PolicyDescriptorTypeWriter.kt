/*
 * Passes both arguments straight to bi.i_2.C, exactly as PolicyDescriptorTypeSerializer does.
 */
package app.serialize

object PolicyDescriptorTypeWriter : (qk.n_2, ai.p_2) -> Unit {
    override fun invoke(p0: qk.n_2, p1: ai.p_2) {
        val t0 = p0
        val t1 = p1
        bi.i_2.C(t0, t1)
    }
}
