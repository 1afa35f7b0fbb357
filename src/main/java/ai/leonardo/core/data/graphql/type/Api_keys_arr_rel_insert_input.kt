package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting array relation for remote table "api_keys"
 */
data class Api_keys_arr_rel_insert_input(
  val `data`: List<Api_keys_insert_input>,
  val on_conflict: Optional<Api_keys_on_conflict?> = Absent,
)
