package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent; equality and copy() cover all eleven, so copy(count = x)
 * replaces only count.
 */
public data class Generated_images_aggregate_bool_exp(
    public val avg: Optional<Any?> = Absent,
    public val bool_and: Optional<Any?> = Absent,
    public val bool_or: Optional<Any?> = Absent,
    public val corr: Optional<Any?> = Absent,
    public val count: Optional<Any?> = Absent,
    public val covar_samp: Optional<Any?> = Absent,
    public val max: Optional<Any?> = Absent,
    public val min: Optional<Any?> = Absent,
    public val stddev_samp: Optional<Any?> = Absent,
    public val sum: Optional<Any?> = Absent,
    public val var_samp: Optional<Any?> = Absent,
)
