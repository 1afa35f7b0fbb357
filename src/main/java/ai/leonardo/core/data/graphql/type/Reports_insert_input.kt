package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so an instance can be built naming any subset of fields;
 * data-class equality compares all twelve wrapped values.
 */
data class Reports_insert_input(
    val createdAt: e0_2<Any?> = c0_2.b,
    val custom_model: e0_2<Custom_models_obj_rel_insert_input?> = c0_2.b,
    val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2.b,
    val id: e0_2<Any?> = c0_2.b,
    val reportReason: e0_2<String?> = c0_2.b,
    val reportedCustomModelId: e0_2<Any?> = c0_2.b,
    val reportedGenerationId: e0_2<Any?> = c0_2.b,
    val reportedUserId: e0_2<Any?> = c0_2.b,
    val updatedAt: e0_2<Any?> = c0_2.b,
    val user: e0_2<Users_obj_rel_insert_input?> = c0_2.b,
    val userByUserid: e0_2<Users_obj_rel_insert_input?> = c0_2.b,
    val userId: e0_2<Any?> = c0_2.b,
)
