package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data is required, but on_conflict defaults to Absent and may be omitted.
 */
data class Collection_hierarchy_arr_rel_insert_input(
  val data: List<Collection_hierarchy_insert_input>,
  /**
   * upsert condition
   */
  val on_conflict: Optional<Collection_hierarchy_on_conflict?> = Absent
)
