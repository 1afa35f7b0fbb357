package ai.leonardo.core.data.graphql.type

// Blueprint execution list ordering.
public data class BlueprintExecutionOrderByInput(
    public val direction: SortOrder,
    public val field: BlueprintExecutionSortField,
)
