package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class IMAGE_TO_MOTION_TYPE {
  public companion object {
    /**
     * One shared CustomScalarType instance, created once when the companion object first loads.
     */
    public val type: CustomScalarType = CustomScalarType("IMAGE_TO_MOTION_TYPE", "kotlin.Any")
  }
}
