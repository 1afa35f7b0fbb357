/*
 * Pairs a required list of Teams_metadata_insert_input rows with an optional on_conflict value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * on_conflict may be omitted, since it defaults to c0_2.
 */
data class Teams_metadata_arr_rel_insert_input(
  val `data`: List<Teams_metadata_insert_input>,
  val on_conflict: e0_2<Teams_metadata_on_conflict?> = c0_2,
)
