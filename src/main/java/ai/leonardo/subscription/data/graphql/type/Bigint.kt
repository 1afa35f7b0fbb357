/*
 * Declares the bigint custom scalar, which Kotlin code handles as kotlin.Any.
 */
package ai.leonardo.subscription.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

public class Bigint {
  public companion object {
    public val type: n_2 = n_2("bigint", "kotlin.Any")
  }
}
