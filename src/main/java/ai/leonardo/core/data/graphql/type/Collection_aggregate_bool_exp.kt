package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * count defaults to c0_2, so this can be built without arguments.
 */
public data class Collection_aggregate_bool_exp(
  public val count: e0_2<Collection_aggregate_bool_exp_count?> = c0_2,
)
