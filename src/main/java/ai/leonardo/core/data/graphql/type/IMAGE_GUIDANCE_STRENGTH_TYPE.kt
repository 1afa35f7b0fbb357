/*
 * Declares the GraphQL custom scalar IMAGE_GUIDANCE_STRENGTH_TYPE for Apollo, mapped to
 * kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

public class IMAGE_GUIDANCE_STRENGTH_TYPE {
  public companion object {
    public val type: n_2 = n_2("IMAGE_GUIDANCE_STRENGTH_TYPE", "kotlin.Any")
  }
}
