package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All nine operators default to the same c0_2, so instances differ only in passed arguments.
 * Equality compares every field.
 */
public data class Core_models_comparison_exp(
  public val _eq: e0_2<String?> = c0_2,
  public val _gt: e0_2<String?> = c0_2,
  public val _gte: e0_2<String?> = c0_2,
  public val _in: e0_2<List<Any>?> = c0_2,
  public val _is_null: e0_2<Boolean?> = c0_2,
  public val _lt: e0_2<String?> = c0_2,
  public val _lte: e0_2<String?> = c0_2,
  public val _neq: e0_2<String?> = c0_2,
  public val _nin: e0_2<List<Any>?> = c0_2,
)
