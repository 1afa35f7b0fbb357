/*
 * Wraps one optional count filter, which defaults to Absent and so is left out of the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

public data class User_liked_changelog_aggregate_bool_exp(
  public val count: Optional<User_liked_changelog_aggregate_bool_exp_count?> = Absent,
)
