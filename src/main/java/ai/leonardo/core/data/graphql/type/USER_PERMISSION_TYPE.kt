package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as SchemaType

class USER_PERMISSION_TYPE {
  companion object {
    /**
     * Created once in the companion, so every caller shares this instance.
     */
    val `type`: SchemaType = SchemaType("USER_PERMISSION_TYPE", "kotlin.Any")
  }
}
