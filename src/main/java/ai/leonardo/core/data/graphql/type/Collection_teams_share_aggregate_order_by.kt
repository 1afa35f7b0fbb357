/*
 * Holds GraphQL input for ordering by aggregates, with one optional field per aggregate such as
 * count, sum or variance; each field defaults to Absent, so only the fields a caller sets are
 * sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent leaves a field out of the serialized input, while Optional.Present(null) sends an
 * explicit null, so the two are not interchangeable.
 */
data class Collection_teams_share_aggregate_order_by(
    public val avg: Optional<Collection_teams_share_avg_order_by?> = Absent,
    public val count: Optional<Order_by?> = Absent,
    public val max: Optional<Collection_teams_share_max_order_by?> = Absent,
    public val min: Optional<Collection_teams_share_min_order_by?> = Absent,
    public val stddev: Optional<Collection_teams_share_stddev_order_by?> = Absent,
    public val stddev_pop: Optional<Collection_teams_share_stddev_pop_order_by?> = Absent,
    public val stddev_samp: Optional<Collection_teams_share_stddev_samp_order_by?> = Absent,
    public val sum: Optional<Collection_teams_share_sum_order_by?> = Absent,
    public val var_pop: Optional<Collection_teams_share_var_pop_order_by?> = Absent,
    public val var_samp: Optional<Collection_teams_share_var_samp_order_by?> = Absent,
    public val variance: Optional<Collection_teams_share_variance_order_by?> = Absent,
)
