package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data must always be given; on_conflict takes Absent when left out.
 */
data class Dataset_images_arr_rel_insert_input(
  val `data`: List<Dataset_images_insert_input>,
  val on_conflict: Optional<Dataset_images_on_conflict?> = Absent
)
