package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field has a default, so a caller passes only the fields it filters on. _and, _or and _not
 * hold expressions of this same type, so conditions can nest to any depth.
 */
data class Alriren_preprocessor_matrix_bool_exp(
    val _and: Optional<List<Alriren_preprocessor_matrix_bool_exp>?> = Absent,
    val _not: Optional<Alriren_preprocessor_matrix_bool_exp?> = Absent,
    val _or: Optional<List<Alriren_preprocessor_matrix_bool_exp>?> = Absent,
    val availableToPlan: Optional<Plan_comparison_exp?> = Absent,
    val alrirenDefinitionId: Optional<Int_comparison_exp?> = Absent,
    val alriren_definition: Optional<Alriren_definition_bool_exp?> = Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
    val generation_controlnets: Optional<Generation_alriren_bool_exp?> = Absent,
    val generation_controlnets_aggregate: Optional<Generation_alriren_aggregate_bool_exp?> = Absent,
    val id: Optional<Int_comparison_exp?> = Absent,
    val isActive: Optional<Boolean_comparison_exp?> = Absent,
    val preprocessorBaseModel: Optional<Sd_versions_comparison_exp?> = Absent,
    val preprocessorDescription: Optional<String_comparison_exp?> = Absent,
    val preprocessorName: Optional<String_comparison_exp?> = Absent,
    val preprocessorParameter: Optional<String_comparison_exp?> = Absent,
    val worksWithAlriren: Optional<ALRIREN_TYPE_comparison_exp?> = Absent
)
