package ai.leonardo.core.data.graphql.type

import rn.SchemaType

/**
 * Declares no fields of its own; only the companion SchemaType value is exposed.
 */
public class User_interests {
  public companion object {
    public val type: SchemaType = SchemaType()
  }
}
