/*
 * One page of blueprint generation groups, with a total count plus the cursor and flag used to
 * request the next page.
 */
package app.blueprint

class BlueprintGenerationsResult(
  val totalCount: Int,
  val endCursor: String? = null,
  val blueprintGroups: List<BlueprintExecutionGroup>,
  val hasNextPage: Boolean,
) {
  /**
   * Two pages are equal only if all four fields match, and the group lists are compared element by
   * element, nulls included.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BlueprintGenerationsResult) return false

    if (blueprintGroups != other.blueprintGroups) return false
    if (hasNextPage != other.hasNextPage) return false
    if (endCursor != other.endCursor) return false
    if (totalCount != other.totalCount) return false

    return true
  }

  override fun hashCode(): Int {
    var result = blueprintGroups.hashCode()
    result = 31 * result + hasNextPage.hashCode()
    // A null cursor adds zero to the hash, which keeps the hash consistent with equals.
    result = 31 * result + (endCursor?.hashCode() ?: 0)
    result = 31 * result + totalCount.hashCode()
    return result
  }

  override fun toString(): String {
    return "BlueprintGenerationsResult(blueprintGroups=$blueprintGroups, hasNextPage=$hasNextPage, endCursor=${endCursor}, totalCount=${totalCount})"
  }
}
