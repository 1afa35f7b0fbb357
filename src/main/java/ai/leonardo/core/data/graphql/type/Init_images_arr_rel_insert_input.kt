package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data must always be passed, though an empty list still constructs; on_conflict defaults to
 * Absent.
 */
data class Init_images_arr_rel_insert_input(
  val data: List<Init_images_insert_input>,
  val on_conflict: Optional<Init_images_on_conflict?> = Absent,
)
