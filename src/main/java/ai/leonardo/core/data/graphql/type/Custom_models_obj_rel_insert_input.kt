package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** input type for inserting an object relation for "custom_models" */
data class Custom_models_obj_rel_insert_input(
    val data: Custom_models_insert_input,
    /** upsert condition */
    val on_conflict: Optional<Custom_models_on_conflict?> = Absent
)
