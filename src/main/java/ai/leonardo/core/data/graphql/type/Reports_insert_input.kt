package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so an instance can be built naming any subset of fields;
 * data-class equality compares all twelve wrapped values.
 */
data class Reports_insert_input(
    val createdAt: e0_2<String?> = c0_2,
    val custom_model: e0_2<Custom_models_obj_rel_insert_input?> = c0_2,
    val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2,
    val id: e0_2<String?> = c0_2,
    val reportReason: e0_2<String?> = c0_2,
    val reportedCustomModelId: e0_2<String?> = c0_2,
    val reportedGenerationId: e0_2<String?> = c0_2,
    val reportedUserId: e0_2<String?> = c0_2,
    val updatedAt: e0_2<String?> = c0_2,
    val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
    val userByUserid: e0_2<Users_obj_rel_insert_input?> = c0_2,
    val userId: e0_2<String?> = c0_2,
)
