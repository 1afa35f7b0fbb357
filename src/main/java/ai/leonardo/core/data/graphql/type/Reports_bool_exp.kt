/*
 * Holds one filter condition over reports as an immutable data class. Every field is an Optional
 * that defaults to Absent, so a condition names only the fields it sets. The _and, _or and _not
 * fields hold the same type, so conditions can nest to any depth.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

/**
 * Each type argument is nullable, so a field can be Present(null), which differs from the Absent
 * default.
 */
data class Reports_bool_exp(
    val _and: e0_2<List<Reports_bool_exp>?> = c0_2,
    val _not: e0_2<Reports_bool_exp?> = c0_2,
    val _or: e0_2<List<Reports_bool_exp>?> = c0_2,
    val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    val custom_model: e0_2<Custom_models_bool_exp?> = c0_2,
    val generation: e0_2<Generations_bool_exp?> = c0_2,
    val id: e0_2<uuid_comparison_exp?> = c0_2,
    val reportReason: e0_2<String_comparison_exp?> = c0_2,
    val reportedCustomModelId: e0_2<uuid_comparison_exp?> = c0_2,
    val reportedGenerationId: e0_2<uuid_comparison_exp?> = c0_2,
    val reportedUserId: e0_2<uuid_comparison_exp?> = c0_2,
    val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    val user: e0_2<Users_bool_exp?> = c0_2,
    val userByUserid: e0_2<Users_bool_exp?> = c0_2,
    val userId: e0_2<uuid_comparison_exp?> = c0_2,
)
