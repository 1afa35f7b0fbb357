/*
 * One page of blueprints with the cursor and flag used to fetch the next page. Unlike the
 * generations result, it carries no total count.
 */
package app.blueprint

class BlueprintsResult(
  val endCursor: String? = null,
  val blueprints: List<Blueprint>,
  val hasNextPage: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BlueprintsResult) return false

    if (blueprints != other.blueprints) return false
    if (hasNextPage != other.hasNextPage) return false
    if (endCursor != other.endCursor) return false

    return true
  }

  /**
   * Hashes the same three fields that equals compares, and a null cursor adds zero.
   */
  override fun hashCode(): Int {
    var result = blueprints.hashCode()
    result = 31 * result + hasNextPage.hashCode()
    result = 31 * result + (endCursor?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "BlueprintsResult(blueprints=$blueprints, hasNextPage=$hasNextPage, endCursor=${endCursor})"
  }
}
