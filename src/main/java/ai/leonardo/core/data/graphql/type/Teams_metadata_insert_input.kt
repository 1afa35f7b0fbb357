package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * createdAt, id, metadata and teamId accept Any?, so their values go unchecked at compile time.
 */
data class Teams_metadata_insert_input(
  val createdAt: Optional<String?> = Absent,
  val deprecated: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val metadata: Optional<Any?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
)
