package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data has no default and must be given; on_conflict may be left at its Absent default.
 */
data class Changelog_content_arr_rel_insert_input(
  val `data`: List<Changelog_content_insert_input>,
  val on_conflict: Optional<Changelog_content_on_conflict?> = Absent,
)
