package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Typed Optional<Any>, _and, _not and _or get no compile-time checks on nesting.
 */
data class Generation_style_bool_exp(
    val _and: Optional<List<Generation_style_bool_exp>?> = Absent,
    val _not: Optional<Generation_style_bool_exp?> = Absent,
    val _or: Optional<List<Generation_style_bool_exp>?> = Absent,
    val generation: Optional<Generations_bool_exp?> = Absent,
    val generationId: Optional<Uuid_comparison_exp?> = Absent,
    val id: Optional<Bigint_comparison_exp?> = Absent,
    val style: Optional<Style_bool_exp?> = Absent,
    val styleUUID: Optional<Uuid_comparison_exp?> = Absent
)
