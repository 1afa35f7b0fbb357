/*
 * Wraps one Loras_insert_input to be inserted, with an on_conflict rule that stays Absent unless
 * set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Loras_obj_rel_insert_input(
  val data: Loras_insert_input,
  val on_conflict: e0_2<Loras_on_conflict?> = c0_2,
)
