package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** aggregate bool_exp of table "collection_users_share" */
data class Collection_users_share_aggregate_bool_exp(
    val bool_and: Optional<Collection_users_share_aggregate_bool_exp_bool_and?> = Absent,
    val bool_or: Optional<Collection_users_share_aggregate_bool_exp_bool_or?> = Absent,
    val count: Optional<Collection_users_share_aggregate_bool_exp_count?> = Absent,
)
