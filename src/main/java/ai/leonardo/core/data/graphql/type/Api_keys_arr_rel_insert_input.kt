package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting array relation for remote table "api_keys"
 */
data class Api_keys_arr_rel_insert_input(
  val `data`: List<Api_keys_insert_input>,
  val on_conflict: e0_2<Api_keys_on_conflict?> = c0_2,
)
