package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class IMAGE_GUIDANCE_STRENGTH_TYPE {
  public companion object {
    /**
     * One shared CustomScalarType instance, created once when the companion object first loads.
     */
    public val type: CustomScalarType = CustomScalarType("IMAGE_GUIDANCE_STRENGTH_TYPE", "kotlin.Any")
  }
}
