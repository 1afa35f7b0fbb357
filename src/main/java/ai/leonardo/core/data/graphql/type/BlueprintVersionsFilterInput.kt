package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Leaving uiMetadataSchemaVersion out gives c0_2, not null.
 */
data class BlueprintVersionsFilterInput(val uiMetadataSchemaVersion: e0_2<BigIntFilterInput?> = c0_2)
