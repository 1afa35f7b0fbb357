package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting data into table "alriren_preprocessor_matrix"
 */
data class Alriren_preprocessor_matrix_insert_input(
    val availableToPlan: e0_2<Any?> = c0_2.b,
    val alrirenDefinitionId: e0_2<Any?> = c0_2.b,
    val alriren_definition: e0_2<Any?> = c0_2.b,
    val createdAt: e0_2<Any?> = c0_2.b,
    val generation_controlnets: e0_2<Any?> = c0_2.b,
    val id: e0_2<Any?> = c0_2.b,
    val isActive: e0_2<Any?> = c0_2.b,
    val preprocessorBaseModel: e0_2<Any?> = c0_2.b,
    val preprocessorDescription: e0_2<Any?> = c0_2.b,
    val preprocessorName: e0_2<Any?> = c0_2.b,
    val preprocessorParameter: e0_2<Any?> = c0_2.b,
    val worksWithAlriren: e0_2<Any?> = c0_2.b
)
