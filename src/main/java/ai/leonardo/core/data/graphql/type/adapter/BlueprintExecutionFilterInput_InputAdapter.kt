/*
 * Serializes a BlueprintExecutionFilterInput into a GraphQL input object. toJson visits five
 * fields in order and writes only those that are Optional.Present, each as a key passed to d0
 * followed by its value through x. The three UUID fields share one adapter chain around
 * UUIDFilterInput_InputAdapter. public uses c_2.i and userAkUUID uses c_2.f, both under c_2.e.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintExecutionFilterInput
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object BlueprintExecutionFilterInput_InputAdapter : a_2<BlueprintExecutionFilterInput> {
  /**
   * Always throws IllegalStateException, so this type is write-only.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): BlueprintExecutionFilterInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: BlueprintExecutionFilterInput,
  ) {
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      // Nested filter objects delegate to UUIDFilterInput_InputAdapter through c_2.c with false,
      // then c_2.b and c_2.e. The next two fields reuse the same chain.
      c_2.e(c_2.b(c_2.c(UUIDFilterInput_InputAdapter,
          false))).x(writer, customScalarAdapters, value.akUUID)
    }
    if (value.blueprintAkUUID is d0_2) {
      writer.d0("blueprintAkUUID")
      c_2.e(c_2.b(c_2.c(UUIDFilterInput_InputAdapter,
          false))).x(writer, customScalarAdapters, value.blueprintAkUUID)
    }
    if (value.blueprintVersionAkUUID is d0_2) {
      writer.d0("blueprintVersionAkUUID")
      c_2.e(c_2.b(c_2.c(UUIDFilterInput_InputAdapter,
          false))).x(writer, customScalarAdapters, value.blueprintVersionAkUUID)
    }
    if (value.`public` is d0_2) {
      // The Kotlin property needs backticks because public is a keyword, but the key string passed
      // to d0 is the bare word public.
      writer.d0("public")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value.`public`)
    }
    if (value.userAkUUID is d0_2) {
      writer.d0("userAkUUID")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.userAkUUID)
    }
  }
}
