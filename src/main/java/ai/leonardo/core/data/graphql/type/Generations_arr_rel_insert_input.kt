/*
 * Carries the required generation rows to insert; on_conflict stays c0_2 unless a value is given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generations_arr_rel_insert_input(
  val `data`: List<Generations_insert_input>,
  val on_conflict: e0_2<Generations_on_conflict?> = c0_2,
)
