package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Count is the only aggregate filter this type offers.
 */
data class Changelog_content_aggregate_bool_exp (
      val count: Optional<Changelog_content_aggregate_bool_exp_count?> = Absent
)
