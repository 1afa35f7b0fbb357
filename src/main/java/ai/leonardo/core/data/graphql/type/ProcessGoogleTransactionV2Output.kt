package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

/**
 * Carries no fields of its own; only the companion type value is exposed.
 */
class ProcessGoogleTransactionV2Output {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProcessGoogleTransactionV2Output").build()
  }
}
