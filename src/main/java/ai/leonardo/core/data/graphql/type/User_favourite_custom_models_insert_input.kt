package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * Every field defaults to Absent, so callers set only what they need.
 */
data class User_favourite_custom_models_insert_input(
    val customModelId: Optional<Any> = Absent,
    val custom_model: Optional<Any?> = Absent,
    val user: Optional<Any?> = Absent,
    val userId: Optional<Any> = Absent,
)
