package ai.leonardo.core.data.graphql.type

import graphql.Absent
import graphql.Optional

// Input fields to find blueprint execution–generation links.
public data class BlueprintExecutionGenerationFilterInput(
    public val blueprintExecutionId: Optional<String> = Absent,
    public val generationId: Optional<String> = Absent,
)
