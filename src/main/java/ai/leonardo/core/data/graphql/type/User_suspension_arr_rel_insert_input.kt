package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as C_2
import com.apollographql.apollo.api.Optional as E_2

/**
 * Only data must be given; on_conflict defaults to C_2 when omitted.
 */
data class User_suspension_arr_rel_insert_input(
	val data: List<User_suspension_insert_input>,
	val on_conflict: E_2<User_suspension_on_conflict?> = C_2
)
