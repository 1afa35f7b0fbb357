/*
 * Pairs a sort direction with the blueprint field to order by.
 */
package ai.leonardo.core.data.graphql.type

/**
 * Being a data class, two inputs with equal direction and field compare equal.
 */
data class BlueprintOrderByInput(
    val direction: SortOrder,
    val field: BlueprintSortField
)
