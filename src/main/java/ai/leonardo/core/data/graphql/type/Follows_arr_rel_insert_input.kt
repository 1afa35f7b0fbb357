package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting array relation for table "follows"
 */
data class Follows_arr_rel_insert_input(
  val data: List<Follows_insert_input>,
  val on_conflict: Optional<Follows_on_conflict?> = Absent,
)
