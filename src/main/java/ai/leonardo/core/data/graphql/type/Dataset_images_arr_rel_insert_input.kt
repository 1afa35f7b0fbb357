package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data must always be given; on_conflict takes c0_2 when left out.
 */
data class Dataset_images_arr_rel_insert_input(
  val `data`: List<Dataset_images_insert_input>,
  val on_conflict: e0_2<Dataset_images_on_conflict?> = c0_2
)
