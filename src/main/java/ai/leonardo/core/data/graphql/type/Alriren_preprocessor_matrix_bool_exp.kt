package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field has a default, so a caller passes only the fields it filters on. _and, _or and _not
 * hold expressions of this same type, so conditions can nest to any depth.
 */
data class Alriren_preprocessor_matrix_bool_exp(
    val _and: e0_2<Alriren_preprocessor_matrix_bool_exp?> = c0_2.b,
    val _not: e0_2<Alriren_preprocessor_matrix_bool_exp?> = c0_2.b,
    val _or: e0_2<Alriren_preprocessor_matrix_bool_exp?> = c0_2.b,
    val availableToPlan: e0_2<Boolean_comparison_exp?> = c0_2.b,
    val alrirenDefinitionId: e0_2<String_comparison_exp?> = c0_2.b,
    val alriren_definition: e0_2<Alriren_definition_bool_exp?> = c0_2.b,
    val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2.b,
    val generation_controlnets: e0_2<Generation_controlnets_bool_exp?> = c0_2.b,
    val generation_controlnets_aggregate: e0_2<Generation_controlnets_aggregate_bool_exp?> = c0_2.b,
    val id: e0_2<String_comparison_exp?> = c0_2.b,
    val isActive: e0_2<Boolean_comparison_exp?> = c0_2.b,
    val preprocessorBaseModel: e0_2<String_comparison_exp?> = c0_2.b,
    val preprocessorDescription: e0_2<String_comparison_exp?> = c0_2.b,
    val preprocessorName: e0_2<String_comparison_exp?> = c0_2.b,
    val preprocessorParameter: e0_2<jsonb_comparison_exp?> = c0_2.b,
    val worksWithAlriren: e0_2<Boolean_comparison_exp?> = c0_2.b
)
