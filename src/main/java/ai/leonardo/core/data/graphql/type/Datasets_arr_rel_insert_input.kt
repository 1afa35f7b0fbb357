/*
 * Carries required rows to insert, plus an on_conflict setting that stays Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Datasets_arr_rel_insert_input(
  val `data`: List<Datasets_insert_input>,
  val on_conflict: Optional<Datasets_on_conflict?> = Absent
)
