package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Leaving uiMetadataSchemaVersion out gives Absent, not null.
 */
data class BlueprintVersionsFilterInput(val uiMetadataSchemaVersion: Optional<String?> = Absent)
