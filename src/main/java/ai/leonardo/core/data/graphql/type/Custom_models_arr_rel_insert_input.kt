package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data has no default and must always be given; on_conflict may be omitted.
 */
data class Custom_models_arr_rel_insert_input(
    val data: List<Custom_models_insert_input>,
    val on_conflict: Optional<Custom_models_on_conflict?> = Absent
)
