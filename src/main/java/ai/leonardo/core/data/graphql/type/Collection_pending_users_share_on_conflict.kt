/*
 * Input pairing a required constraint with an optional column list and an optional filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only constraint has no default, so every instance must name one.
 */
data class Collection_pending_users_share_on_conflict(
    val constraint: Collection_pending_users_share_constraint,
    val update_columns: e0_2<List<Collection_pending_users_share_update_column>> = c0_2,
    val where: e0_2<Collection_pending_users_share_bool_exp?> = c0_2
)
