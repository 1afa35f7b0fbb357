package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so an instance can be built naming any subset of fields;
 * data-class equality compares all twelve wrapped values.
 */
data class Reports_insert_input(
    val createdAt: Optional<String?> = Absent,
    val custom_model: Optional<Custom_models_obj_rel_insert_input?> = Absent,
    val generation: Optional<Generations_obj_rel_insert_input?> = Absent,
    val id: Optional<String?> = Absent,
    val reportReason: Optional<String?> = Absent,
    val reportedCustomModelId: Optional<String?> = Absent,
    val reportedGenerationId: Optional<String?> = Absent,
    val reportedUserId: Optional<String?> = Absent,
    val updatedAt: Optional<String?> = Absent,
    val user: Optional<Users_obj_rel_insert_input?> = Absent,
    val userByUserid: Optional<Users_obj_rel_insert_input?> = Absent,
    val userId: Optional<String?> = Absent,
)
