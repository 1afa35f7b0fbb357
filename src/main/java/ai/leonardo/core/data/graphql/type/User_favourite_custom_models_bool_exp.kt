package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * Filters nest through _and, _or and _not. Their lists may hold null entries, and every field
 * defaults to Absent.
 */
data class User_favourite_custom_models_bool_exp(
    val _and: Optional<List<User_favourite_custom_models_bool_exp?>?> = Absent,
    val _not: Optional<User_favourite_custom_models_bool_exp?> = Absent,
    val _or: Optional<List<User_favourite_custom_models_bool_exp?>?> = Absent,
    val customModelId: Optional<uuid_comparison_exp?> = Absent,
    val custom_model: Optional<CustomModels_bool_exp?> = Absent,
    val user: Optional<users_bool_exp?> = Absent,
    val userId: Optional<uuid_comparison_exp?> = Absent
)
