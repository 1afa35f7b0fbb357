/*
 * Declares the GENERATION_NOTE_TYPE custom scalar and maps it to kotlin.Any, so its values are
 * untyped.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

class GENERATION_NOTE_TYPE {
  companion object {
    val type: n_2 = n_2("GENERATION_NOTE_TYPE", "kotlin.Any")
  }
}
