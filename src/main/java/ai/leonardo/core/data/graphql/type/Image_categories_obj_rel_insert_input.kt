package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * `data` has no default and must always be given; on_conflict defaults to Absent.
 */
data class Image_categories_obj_rel_insert_input(
  val `data`: Image_categories_insert_input,
  val on_conflict: Optional<Image_categories_on_conflict?> = Absent
)
