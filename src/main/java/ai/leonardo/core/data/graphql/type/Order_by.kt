/*
 * Mirrors the GraphQL order_by enum: each entry holds the raw string exchanged with the server,
 * the companion's type names the six known values, and safeValueOf maps an incoming string back to
 * an entry.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Order_by(
  val rawValue: String,
) {
  asc("asc"),
  asc_nulls_first("asc_nulls_first"),
  asc_nulls_last("asc_nulls_last"),
  desc("desc"),
  desc_nulls_first("desc_nulls_first"),
  desc_nulls_last("desc_nulls_last"),
  /**
   * Left out of type and knownEntries, so callers meet it only as the fallback that safeValueOf
   * returns.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2 = q_2(
      "order_by",
      listOf(
        "asc",
        "asc_nulls_first",
        "asc_nulls_last",
        "desc",
        "desc_nulls_first",
        "desc_nulls_last"
      ),
    )

    val knownEntries: List<Order_by>
        get() = listOf(
          asc,
          asc_nulls_first,
          asc_nulls_last,
          desc,
          desc_nulls_first,
          desc_nulls_last,
        )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Order_by> = knownEntries.toTypedArray()

    /**
     * Raw values that match no entry map to [UNKNOWN__].
     */
    fun safeValueOf(rawValue: String): Order_by = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
