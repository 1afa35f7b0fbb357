/*
 * Serializes a BlueprintFilterInput into a GraphQL variables object and refuses to read one back.
 * toJson checks the seven optional fields in a fixed order. For each field that is
 * Optional.Present, it calls d0 with the field name and then passes the wrapped value to an
 * adapter chain's x, so the name call always comes before its value. A field that is
 * Optional.Absent produces no call at all.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintFilterInput
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object BlueprintFilterInput_InputAdapter : Adapter<BlueprintFilterInput> {
  /**
   * Input objects are only ever written, so decoding one always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlueprintFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintFilterInput,
  ) {
    if (value.accessTier is Present) {
      writer.d0("accessTier")
      Adapters.e(Adapters.b(UserAccessTier_ResponseAdapter)).x(writer, customScalarAdapters,
          value.accessTier)
    }
    if (value.akUUIDs is Present) {
      writer.d0("akUUIDs")
      // nullable() writes Present(null) as a JSON null, and present() unwraps the Optional that
      // the guard above has checked. For example, Present(listOf("a", "b")) sends both elements
      // through Adapters.a, in order.
      Adapters.a.list().nullable().present().x(writer, customScalarAdapters, value.akUUIDs)
    }
    if (value.categories is Present) {
      writer.d0("categories")
      Adapters.a.list().nullable().present().x(writer, customScalarAdapters, value.categories)
    }
    if (value.hasLiked is Present) {
      writer.d0("hasLiked")
      // hasLiked and isFeatured share the e(i) chain, while search uses e(f).
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.hasLiked)
    }
    if (value.isFeatured is Present) {
      writer.d0("isFeatured")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.isFeatured)
    }
    if (value.platforms is Present) {
      writer.d0("platforms")
      Adapters.a.list().nullable().present().x(writer, customScalarAdapters, value.platforms)
    }
    if (value.search is Present) {
      writer.d0("search")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.search)
    }
  }
}
