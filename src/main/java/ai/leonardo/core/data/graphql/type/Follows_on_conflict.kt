package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint lacks a default, so every instance must name one.
 */
data class Follows_on_conflict(val constraint: Follows_constraint, val update_columns: Optional<List<Follows_update_column>?> = Absent, val where: Optional<Follows_bool_exp?> = Absent)
