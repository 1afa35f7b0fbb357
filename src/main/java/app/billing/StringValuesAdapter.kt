/*
 * Exposes the wrapped headers' entries and their per-name value lists.
 */
package app.billing

internal class StringValuesAdapter(
    val headers: sz.v_2
) : nw.o_2 {
    override fun a(): Set<Map.Entry<String, List<String>>> = headers.e().entries

    override fun b(): Boolean = true

    /**
     * An empty list for a name is reported as null.
     */
    override fun d(name: String): List<String>? {
        val values = headers.g(name)
        return if (values.isNotEmpty()) values else null
    }
}
