package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * count is the sole field and has a default, so this can be constructed empty.
 */
data class Blocked_users_aggregate_bool_exp(val count: Optional<Blocked_users_aggregate_bool_exp_count?> = Absent)
