package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so an instance can be built by naming only the aggregate filters
 * it needs. The others keep that default.
 */
public data class Upscale_details_aggregate_bool_exp(
  public val avg: Optional<Upscale_details_aggregate_bool_exp_avg> = Absent,
  public val bool_and: Optional<Upscale_details_aggregate_bool_exp_bool_and> = Absent,
  public val bool_or: Optional<Upscale_details_aggregate_bool_exp_bool_or> = Absent,
  public val corr: Optional<Upscale_details_aggregate_bool_exp_corr> = Absent,
  public val count: Optional<Upscale_details_aggregate_bool_exp_count> = Absent,
  public val covar_samp: Optional<Upscale_details_aggregate_bool_exp_covar_samp> = Absent,
  public val max: Optional<Upscale_details_aggregate_bool_exp_max> = Absent,
  public val min: Optional<Upscale_details_aggregate_bool_exp_min> = Absent,
  public val stddev_samp: Optional<Upscale_details_aggregate_bool_exp_stddev_samp> = Absent,
  public val sum: Optional<Upscale_details_aggregate_bool_exp_sum> = Absent,
  public val var_samp: Optional<Upscale_details_aggregate_bool_exp_var_samp> = Absent,
)
