package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Declares no fields of its own; only the companion CustomScalarType value is exposed.
 */
public class User_interests {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("user_interests", "kotlin.Any")
  }
}
