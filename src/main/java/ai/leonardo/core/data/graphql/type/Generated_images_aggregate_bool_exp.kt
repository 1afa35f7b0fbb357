/*
 * Describes a filter input with one optional slot per aggregate, such as count, sum, min, max or
 * bool_and, each typed with its own nested input class. Every slot defaults to Absent, which
 * Apollo leaves out of the serialized object. Present(null) sends an explicit null instead.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Data-class equality compares all eleven Optional slots, so Absent and Present(null) make unequal
 * instances.
 */
public data class Generated_images_aggregate_bool_exp(
    public val avg: Optional<Generated_images_aggregate_bool_exp_avg?> = Absent,
    public val bool_and: Optional<Generated_images_aggregate_bool_exp_bool_and?> = Absent,
    public val bool_or: Optional<Generated_images_aggregate_bool_exp_bool_or?> = Absent,
    public val corr: Optional<Generated_images_aggregate_bool_exp_corr?> = Absent,
    public val count: Optional<Generated_images_aggregate_bool_exp_count?> = Absent,
    public val covar_samp: Optional<Generated_images_aggregate_bool_exp_covar_samp?> = Absent,
    public val max: Optional<Generated_images_aggregate_bool_exp_max?> = Absent,
    public val min: Optional<Generated_images_aggregate_bool_exp_min?> = Absent,
    public val stddev_samp: Optional<Generated_images_aggregate_bool_exp_stddev_samp?> = Absent,
    public val sum: Optional<Generated_images_aggregate_bool_exp_sum?> = Absent,
    public val var_samp: Optional<Generated_images_aggregate_bool_exp_var_samp?> = Absent,
)
