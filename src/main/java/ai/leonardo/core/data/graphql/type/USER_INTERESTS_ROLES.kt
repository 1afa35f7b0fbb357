package ai.leonardo.core.data.graphql.type

import rn.SchemaType

class USER_INTERESTS_ROLES {
  companion object {
    /**
     * Created once in the companion, so every caller shares this instance.
     */
    val `type`: SchemaType = SchemaType()
  }
}
