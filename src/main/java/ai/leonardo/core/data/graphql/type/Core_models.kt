/*
 * Exposes the Apollo object type "core_models" through its companion; instances carry no data.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as n_2

public class Core_models() {
  companion object {
    val type: n_2 = n_2.Builder(
      name = "core_models",
    ).build()
  }
}
