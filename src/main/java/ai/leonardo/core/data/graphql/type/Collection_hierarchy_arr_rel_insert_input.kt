package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data is required, but on_conflict defaults to c0_2.b and may be omitted.
 */
data class Collection_hierarchy_arr_rel_insert_input(
  val data: List<Collection_hierarchy_insert_input>,
  /**
   * upsert condition
   */
  val on_conflict: e0_2<Collection_hierarchy_on_conflict?> = c0_2.b
)
