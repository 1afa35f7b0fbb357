package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Declares no fields; only the companion's shared type value is exposed.
 */
public class CheckImageOutput {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "CheckImageOutput").build()
  }
}
