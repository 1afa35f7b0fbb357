package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data must always be passed; on_conflict may be omitted and defaults to Absent.
 */
data class User_feature_discount_arr_rel_insert_input(
    val data: List<User_feature_discount_insert_input>,
    val on_conflict: Optional<User_feature_discount_on_conflict?> = Absent,
)
