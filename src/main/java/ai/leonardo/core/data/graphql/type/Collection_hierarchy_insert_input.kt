package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All six fields default to Absent, so only the ones being set need passing.
 */
data class Collection_hierarchy_insert_input(
  val ancestor: Optional<Collection_obj_rel_insert_input?> = Absent,
  val ancestorId: Optional<Double?> = Absent,
  val depth: Optional<Int?> = Absent,
  val descendant: Optional<Collection_obj_rel_insert_input?> = Absent,
  val descendantId: Optional<Double?> = Absent,
  val id: Optional<Double?> = Absent
)
