package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so an instance can be built by naming only the aggregate filters
 * it needs. The others keep that default.
 */
public data class Upscale_details_aggregate_bool_exp(
  public val avg: e0_2<Upscale_details_aggregate_bool_exp_avg?> = c0_2,
  public val bool_and: e0_2<Upscale_details_aggregate_bool_exp_bool_and?> = c0_2,
  public val bool_or: e0_2<Upscale_details_aggregate_bool_exp_bool_or?> = c0_2,
  public val corr: e0_2<Upscale_details_aggregate_bool_exp_corr?> = c0_2,
  public val count: e0_2<Upscale_details_aggregate_bool_exp_count?> = c0_2,
  public val covar_samp: e0_2<Upscale_details_aggregate_bool_exp_covar_samp?> = c0_2,
  public val max: e0_2<Upscale_details_aggregate_bool_exp_max?> = c0_2,
  public val min: e0_2<Upscale_details_aggregate_bool_exp_min?> = c0_2,
  public val stddev_samp: e0_2<Upscale_details_aggregate_bool_exp_stddev_samp?> = c0_2,
  public val sum: e0_2<Upscale_details_aggregate_bool_exp_sum?> = c0_2,
  public val var_samp: e0_2<Upscale_details_aggregate_bool_exp_var_samp?> = c0_2,
)
