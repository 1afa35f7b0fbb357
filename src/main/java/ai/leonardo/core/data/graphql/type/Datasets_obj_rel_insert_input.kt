package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Input for inserting a dataset as an object relation.
 */
data class Datasets_obj_rel_insert_input(
  val data: Datasets_insert_input,
  val on_conflict: Optional<Datasets_on_conflict?> = Absent,
)
