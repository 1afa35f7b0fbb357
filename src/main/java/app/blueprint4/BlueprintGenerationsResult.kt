/*
 * One page of execution groups, with cursor paging fields and total count.
 */
package app.blueprint4

data class BlueprintGenerationsResult(
    val blueprintGroups: List<BlueprintExecutionGroup>,
    val hasNextPage: Boolean,
    val endCursor: String?,
    val totalCount: Int
)
