package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they need; _and, _or and _not nest
 * this same type, so conditions can be built into a tree.
 */
data class Reports_bool_exp(
    val _and: Optional<List<Reports_bool_exp>> = Absent,
    val _not: Optional<Reports_bool_exp> = Absent,
    val _or: Optional<List<Reports_bool_exp>> = Absent,
    val createdAt: Optional<Timestamptz_comparison_exp> = Absent,
    val custom_model: Optional<Custom_models_bool_exp> = Absent,
    val generation: Optional<Generations_bool_exp> = Absent,
    val id: Optional<Uuid_comparison_exp> = Absent,
    val reportReason: Optional<String_comparison_exp> = Absent,
    val reportedCustomModelId: Optional<Uuid_comparison_exp> = Absent,
    val reportedGenerationId: Optional<Uuid_comparison_exp> = Absent,
    val reportedUserId: Optional<Uuid_comparison_exp> = Absent,
    val updatedAt: Optional<Timestamptz_comparison_exp> = Absent,
    val user: Optional<Users_bool_exp> = Absent,
    val userByUserid: Optional<Users_bool_exp> = Absent,
    val userId: Optional<Uuid_comparison_exp> = Absent,
)
