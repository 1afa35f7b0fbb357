/*
 * Carries the changelog content rows to insert through an array relationship, with an optional
 * conflict rule that is sent only when set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Changelog_content_arr_rel_insert_input(
  val `data`: List<Changelog_content_insert_input>,
  val on_conflict: e0_2<Changelog_content_on_conflict?> = c0_2,
)
