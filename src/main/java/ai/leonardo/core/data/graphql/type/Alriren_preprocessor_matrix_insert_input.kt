package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting data into table "alriren_preprocessor_matrix"
 */
data class Alriren_preprocessor_matrix_insert_input(
    val availableToPlan: Optional<String?> = Absent,
    val alrirenDefinitionId: Optional<Int?> = Absent,
    val alriren_definition: Optional<Alriren_definition_obj_rel_insert_input?> = Absent,
    val createdAt: Optional<String?> = Absent,
    val generation_controlnets: Optional<Generation_alriren_arr_rel_insert_input?> = Absent,
    val id: Optional<Int?> = Absent,
    val isActive: Optional<Boolean?> = Absent,
    val preprocessorBaseModel: Optional<String?> = Absent,
    val preprocessorDescription: Optional<String?> = Absent,
    val preprocessorName: Optional<String?> = Absent,
    val preprocessorParameter: Optional<String?> = Absent,
    val worksWithAlriren: Optional<String?> = Absent
)
