/*
 * Holds a required list of model assets to insert, plus an optional on_conflict rule that is
 * omitted while Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_assets_arr_rel_insert_input(
  val `data`: List<Model_assets_insert_input>,
  val on_conflict: Optional<Model_assets_on_conflict?> = Absent,
)
