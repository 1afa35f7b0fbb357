/*
 * Builds a recursive filter over generation style rows: _and, _or and _not nest more filters of
 * this same type, while the other fields compare columns or related records.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_style_bool_exp(
    val _and: e0_2<List<Generation_style_bool_exp>?> = c0_2,
    val _not: e0_2<Generation_style_bool_exp?> = c0_2,
    val _or: e0_2<List<Generation_style_bool_exp>?> = c0_2,
    val generation: e0_2<Generations_bool_exp?> = c0_2,
    val generationId: e0_2<Uuid_comparison_exp?> = c0_2,
    val id: e0_2<Bigint_comparison_exp?> = c0_2,
    val style: e0_2<Style_bool_exp?> = c0_2,
    val styleUUID: e0_2<Uuid_comparison_exp?> = c0_2
)
