/*
 * Wraps the collection images to insert through an array relationship, with an optional conflict
 * rule.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Collection_image_arr_rel_insert_input(
  val data: List<Collection_image_insert_input>,
  val on_conflict: Optional<Collection_image_on_conflict?> = Absent,
)
