/*
 * Input for inserting a list of feedback rows, where on_conflict stays out of the request unless
 * it is set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_feedback_arr_rel_insert_input(
  val `data`: List<Generated_image_feedback_insert_input>,
  val on_conflict: Optional<Generated_image_feedback_on_conflict?> = Absent,
)
