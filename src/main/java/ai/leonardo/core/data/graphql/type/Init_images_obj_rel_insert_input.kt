package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data has no default and must be given; on_conflict falls back to c0_2.
 */
data class Init_images_obj_rel_insert_input(
  val data: Init_images_insert_input,
  val on_conflict: e0_2<Init_images_on_conflict?> = c0_2,
)
