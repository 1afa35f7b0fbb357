/*
 * Input for inserting one favourite custom model row; every field defaults to Absent, so only
 * fields set to Optional.Present are sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_favourite_custom_models_insert_input(
    val customModelId: Optional<String?> = Absent,
    val custom_model: Optional<Custom_models_obj_rel_insert_input?> = Absent,
    val user: Optional<Users_obj_rel_insert_input?> = Absent,
    val userId: Optional<String?> = Absent,
)
