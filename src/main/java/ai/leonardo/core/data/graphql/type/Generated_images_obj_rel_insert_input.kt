/*
 * Pairs a required insert payload with an on_conflict value that defaults to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Generated_images_obj_rel_insert_input(
  val data: Generated_images_insert_input,
  val on_conflict: Optional<Generated_images_on_conflict?> = Absent,
)
