package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only data must be given; on_conflict defaults to Absent when omitted.
 */
data class User_suspension_arr_rel_insert_input(
	val data: List<User_suspension_insert_input>,
	val on_conflict: Optional<User_suspension_on_conflict?> = Absent
)
