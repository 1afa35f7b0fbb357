package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Boolean expression to compare columns of type "User_interests".
 */
public data class User_interests_array_comparison_exp(
  /**
   * is the array contained in the given array value
   */
  public val _contained_in: Optional<List<String>?> = Absent,
  /**
   * does the array contain the given value
   */
  public val _contains: Optional<List<String>?> = Absent,
  public val _eq: Optional<List<String>?> = Absent,
  public val _gt: Optional<List<String>?> = Absent,
  public val _gte: Optional<List<String>?> = Absent,
  /**
   * does the column match any of the given array values
   */
  public val _in: Optional<List<List<String>>?> = Absent,
  public val _is_null: Optional<Boolean?> = Absent,
  public val _lt: Optional<List<String>?> = Absent,
  public val _lte: Optional<List<String>?> = Absent,
  public val _neq: Optional<List<String>?> = Absent,
  /**
   * does the column NOT match any of the given array values
   */
  public val _nin: Optional<List<List<String>>?> = Absent,
)
