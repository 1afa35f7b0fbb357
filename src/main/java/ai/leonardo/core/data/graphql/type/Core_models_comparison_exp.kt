package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All nine operators default to the same Absent, so instances differ only in passed arguments.
 * Equality compares every field.
 */
public data class Core_models_comparison_exp(
  public val _eq: Optional<Core_models?> = Absent,
  public val _gt: Optional<Core_models?> = Absent,
  public val _gte: Optional<Core_models?> = Absent,
  public val _in: Optional<List<Core_models?>?> = Absent,
  public val _is_null: Optional<Boolean?> = Absent,
  public val _lt: Optional<Core_models?> = Absent,
  public val _lte: Optional<Core_models?> = Absent,
  public val _neq: Optional<Core_models?> = Absent,
  public val _nin: Optional<List<Core_models?>?> = Absent,
)
