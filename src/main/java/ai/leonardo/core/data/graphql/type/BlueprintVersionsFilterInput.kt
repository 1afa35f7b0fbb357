package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Leaving uiMetadataSchemaVersion out gives c0_2.b, not null.
 */
data class BlueprintVersionsFilterInput(val uiMetadataSchemaVersion: e0_2<String?> = c0_2.b)
