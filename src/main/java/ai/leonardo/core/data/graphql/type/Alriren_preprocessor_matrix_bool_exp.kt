/*
 * Describes a filter condition on preprocessor matrix records, in which each field holds a
 * comparison or a nested filter. Every field defaults to Absent, so a caller sets only the fields
 * it needs. The _and, _or and _not fields reuse this same type, so conditions can nest into trees
 * of any depth.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * The Optional wrapper around a nullable type keeps three cases apart: Absent, Present with a
 * value, and Present(null), which sends an explicit null.
 */
data class Alriren_preprocessor_matrix_bool_exp(
    val _and: e0_2<List<Alriren_preprocessor_matrix_bool_exp>?> = c0_2,
    val _not: e0_2<Alriren_preprocessor_matrix_bool_exp?> = c0_2,
    val _or: e0_2<List<Alriren_preprocessor_matrix_bool_exp>?> = c0_2,
    val availableToPlan: e0_2<Plan_comparison_exp?> = c0_2,
    val alrirenDefinitionId: e0_2<Int_comparison_exp?> = c0_2,
    val alriren_definition: e0_2<Alriren_definition_bool_exp?> = c0_2,
    val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    val generation_controlnets: e0_2<Generation_alriren_bool_exp?> = c0_2,
    val generation_controlnets_aggregate: e0_2<Generation_alriren_aggregate_bool_exp?> = c0_2,
    val id: e0_2<Int_comparison_exp?> = c0_2,
    val isActive: e0_2<Boolean_comparison_exp?> = c0_2,
    val preprocessorBaseModel: e0_2<Sd_versions_comparison_exp?> = c0_2,
    val preprocessorDescription: e0_2<String_comparison_exp?> = c0_2,
    val preprocessorName: e0_2<String_comparison_exp?> = c0_2,
    val preprocessorParameter: e0_2<String_comparison_exp?> = c0_2,
    val worksWithAlriren: e0_2<ALRIREN_TYPE_comparison_exp?> = c0_2
)
