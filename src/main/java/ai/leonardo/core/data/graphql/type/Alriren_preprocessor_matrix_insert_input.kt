package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting data into table "alriren_preprocessor_matrix"
 */
data class Alriren_preprocessor_matrix_insert_input(
    val availableToPlan: e0_2<String?> = c0_2,
    val alrirenDefinitionId: e0_2<Int?> = c0_2,
    val alriren_definition: e0_2<Alriren_definition_obj_rel_insert_input?> = c0_2,
    val createdAt: e0_2<String?> = c0_2,
    val generation_controlnets: e0_2<Generation_alriren_arr_rel_insert_input?> = c0_2,
    val id: e0_2<Int?> = c0_2,
    val isActive: e0_2<Boolean?> = c0_2,
    val preprocessorBaseModel: e0_2<String?> = c0_2,
    val preprocessorDescription: e0_2<String?> = c0_2,
    val preprocessorName: e0_2<String?> = c0_2,
    val preprocessorParameter: e0_2<String?> = c0_2,
    val worksWithAlriren: e0_2<String?> = c0_2
)
