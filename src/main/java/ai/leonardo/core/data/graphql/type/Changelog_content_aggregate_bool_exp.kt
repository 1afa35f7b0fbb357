/*
 * Filters by a condition on the aggregate count of related changelog content; if count is not set,
 * it stays Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Changelog_content_aggregate_bool_exp (
      val count: e0_2<Changelog_content_aggregate_bool_exp_count?> = c0_2
)
