/*
 * Describes how an insert of upscale-details rows reacts when it hits the given constraint: which
 * columns to update, and an optional filter on the rows.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Upscale_details_on_conflict(
    val constraint: Upscale_details_constraint,
    /** columns to update when a conflict occurs */
    val update_columns: e0_2<List<Upscale_details_update_column>> = 
        c0_2,
    val `where`: e0_2<Upscale_details_bool_exp?> = c0_2,
)
