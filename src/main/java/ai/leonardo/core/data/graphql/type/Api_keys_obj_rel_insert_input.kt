/*
 * Wraps one api_keys row to insert together with an optional on_conflict rule that defaults to
 * c0_2.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Api_keys_obj_rel_insert_input(
	val data: Api_keys_insert_input,
	val on_conflict: e0_2<Api_keys_on_conflict?> = c0_2
)
