package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All six fields default to c0_2, so only the ones being set need passing.
 */
data class Collection_hierarchy_insert_input(
  val ancestor: e0_2<Collection_obj_rel_insert_input?> = c0_2,
  val ancestorId: e0_2<Double?> = c0_2,
  val depth: e0_2<Int?> = c0_2,
  val descendant: e0_2<Collection_obj_rel_insert_input?> = c0_2,
  val descendantId: e0_2<Double?> = c0_2,
  val id: e0_2<Double?> = c0_2
)
