package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data has no default and must be given; on_conflict falls back to Absent.
 */
data class Init_images_obj_rel_insert_input(
  val data: Init_images_insert_input,
  val on_conflict: Optional<Init_images_on_conflict?> = Absent,
)
