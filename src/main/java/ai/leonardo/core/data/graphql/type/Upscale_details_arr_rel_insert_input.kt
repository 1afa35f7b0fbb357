package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Rows to insert through the relationship. on_conflict keeps the c0_2 default unless the caller
 * passes one.
 */
data class Upscale_details_arr_rel_insert_input(
  val data: List<Upscale_details_insert_input>,
  val on_conflict: e0_2<Upscale_details_on_conflict?> = c0_2
)
