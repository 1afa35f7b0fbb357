package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

/**
 * Declares no fields of its own; only the companion SchemaType value is exposed.
 */
public class User_interests {
  public companion object {
    public val type: SchemaType = SchemaType("user_interests", "kotlin.Any")
  }
}
