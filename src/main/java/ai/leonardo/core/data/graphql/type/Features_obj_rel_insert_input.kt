package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * `data` has no default and must always be given; on_conflict may be omitted.
 */
data class Features_obj_rel_insert_input(
  val `data`: Features_insert_input,
  val on_conflict: Optional<Features_on_conflict?> = Absent
)
