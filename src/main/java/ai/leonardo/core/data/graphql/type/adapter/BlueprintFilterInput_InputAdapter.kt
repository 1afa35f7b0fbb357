package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.BlueprintFilterInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serialize-only adapter: fromJson always throws, so this type can be sent as a variable but never
 * read from a response.
 */
object BlueprintFilterInput_InputAdapter : Adapter<BlueprintFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BlueprintFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlueprintFilterInput,
  ) {
    // Each field is guarded by an is Present check, and a field that is not Present produces no
    // output at all.
    if (value.accessTier is Present) {
      writer.name("accessTier")
      UserAccessTier_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.accessTier)
    }
    // akUUIDs, categories and platforms all share the same list adapter chain.
    if (value.akUUIDs is Present) {
      writer.name("akUUIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.akUUIDs)
    }
    if (value.categories is Present) {
      writer.name("categories")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.categories)
    }
    if (value.hasLiked is Present) {
      writer.name("hasLiked")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasLiked)
    }
    if (value.isFeatured is Present) {
      writer.name("isFeatured")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFeatured)
    }
    if (value.platforms is Present) {
      writer.name("platforms")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.platforms)
    }
    if (value.search is Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
  }
}
