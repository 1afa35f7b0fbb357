/*
 * Pairs a required changelog insert payload with an on_conflict rule that stays Absent unless one
 * is given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Changelog_obj_rel_insert_input(
  val `data`: Changelog_insert_input,
  val on_conflict: Optional<Changelog_on_conflict?> =
      Optional.Absent
)
