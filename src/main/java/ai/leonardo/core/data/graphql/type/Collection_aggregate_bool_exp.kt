package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * count defaults to Absent, so this can be built without arguments.
 */
public data class Collection_aggregate_bool_exp(
  public val count: Optional<Collection_aggregate_bool_exp_count> = Absent,
)
