/*
 * Provides one shared CustomType through the companion's type property.
 */
package ai.leonardo.generate.data.graphql.type

import graphqlapi.CustomType

class Job_status {
  companion object {
    val type: CustomType = CustomType()
  }
}
