/*
 * Filter expression over favourite rows, where each field is an optional condition on an id or a
 * related object, and Absent fields are left out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

/**
 * _and, _or and _not take expressions of this same type, so conditions nest to any depth, for
 * example _not wrapping an _or list.
 */
data class User_favourite_custom_models_bool_exp(
    val _and: Optional<List<User_favourite_custom_models_bool_exp>?> = Absent,
    val _not: Optional<User_favourite_custom_models_bool_exp?> = Absent,
    val _or: Optional<List<User_favourite_custom_models_bool_exp>?> = Absent,
    val customModelId: Optional<uuid_comparison_exp?> = Absent,
    val custom_model: Optional<Custom_models_bool_exp?> = Absent,
    val user: Optional<Users_bool_exp?> = Absent,
    val userId: Optional<uuid_comparison_exp?> = Absent
)
