package app.serialize

/** Writes a Tag as a structure with a Key and a Value field. */
object TagSerializer : (qk.n_2, ai.s_2) -> Unit {
    override fun invoke(p0: qk.n_2, p1: ai.s_2) {
        val kind = qk.m_2.j
        // Key and Value descriptors share the same kind from qk.m_2.j.
        val listEntry = qk.j_2(kind, arrayOf<qk.d_2>(rk.c_2("Key")).toSet(), 0)
        val listEntry2 = qk.j_2(kind, arrayOf<qk.d_2>(rk.c_2("Value")).toSet(), 0)

        val builder = jc.h_2(17)
        @Suppress("UNCHECKED_CAST")
        val traits = builder.c as LinkedHashSet<Any?>
        // The "Tag" trait goes into the builder's set before the fields are registered.
        traits.add(rk.c_2("Tag"))
        builder.F(listEntry)
        builder.F(listEntry2)
        val schema = qk.k_2(builder)

        p0
            .x(
                schema,
            ).run {
                // Both fields are written with a null value.
                p(listEntry, null)
                p(listEntry2, null)
                // Called after both fields are written; p1 is not read.
                t()
            }
    }
}
