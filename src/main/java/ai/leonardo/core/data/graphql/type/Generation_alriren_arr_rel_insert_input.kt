package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting array relation for "generation_alriren"
 */
data class Generation_alriren_arr_rel_insert_input(
  val `data`: List<Generation_alriren_insert_input>,
  val on_conflict: Optional<Generation_alriren_on_conflict?> = Absent
)
