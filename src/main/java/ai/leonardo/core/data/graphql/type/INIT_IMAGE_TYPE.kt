package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class INIT_IMAGE_TYPE {
  public companion object {
    /**
     * One shared CustomScalarType instance, created once when the companion object first loads.
     */
    public val type: CustomScalarType = CustomScalarType("INIT_IMAGE_TYPE", "kotlin.Any")
  }
}
