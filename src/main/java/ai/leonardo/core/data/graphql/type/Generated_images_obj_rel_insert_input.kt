/*
 * Pairs a required insert payload with an on_conflict value that defaults to c0_2.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generated_images_obj_rel_insert_input(
  val data: Generated_images_insert_input,
  val on_conflict: e0_2<Generated_images_on_conflict?> = c0_2,
)
