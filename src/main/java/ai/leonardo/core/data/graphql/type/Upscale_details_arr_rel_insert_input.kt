package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Rows to insert through the relationship. on_conflict keeps the Absent default unless the caller
 * passes one.
 */
data class Upscale_details_arr_rel_insert_input(
  val data: List<Upscale_details_insert_input>,
  val on_conflict: Optional = Absent
)
