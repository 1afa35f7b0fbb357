package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * This class has no fields. Only the companion names the type "core_models".
 */
public class Core_models() {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "core_models",
    )
  }
}
