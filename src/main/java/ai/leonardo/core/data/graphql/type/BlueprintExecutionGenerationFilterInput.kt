package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

// Input fields to find blueprint execution–generation links.
public data class BlueprintExecutionGenerationFilterInput(
    public val blueprintExecutionId: Optional<String?> = Absent,
    public val generationId: Optional<UUIDFilterInput?> = Absent,
)
