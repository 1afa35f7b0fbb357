package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * Both fields default to Absent, so either may be left unset.
 */
data class User_favourite_custom_models_min_order_by(
    val customModelId: Optional<Any?> = Absent,
    val userId: Optional<Any?> = Absent,
)
