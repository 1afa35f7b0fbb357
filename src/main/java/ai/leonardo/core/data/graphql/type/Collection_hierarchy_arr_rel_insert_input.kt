package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data is required, but on_conflict defaults to c0_2 and may be omitted.
 */
data class Collection_hierarchy_arr_rel_insert_input(
  val data: List<Collection_hierarchy_insert_input>,
  /**
   * upsert condition
   */
  val on_conflict: e0_2<Collection_hierarchy_on_conflict?> = c0_2
)
