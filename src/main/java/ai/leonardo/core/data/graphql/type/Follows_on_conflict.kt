/*
 * Describes how a conflict on the required constraint is handled, with optional columns to update
 * and an optional filter on the update.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Follows_on_conflict(val constraint: Follows_constraint, val update_columns: e0_2<List<Follows_update_column>> = c0_2, val where: e0_2<Follows_bool_exp?> = c0_2)
