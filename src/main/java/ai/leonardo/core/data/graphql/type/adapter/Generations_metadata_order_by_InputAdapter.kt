/*
 * Serializes an ordering spec for generation metadata. Each of the four keys is written only when
 * its Optional is Present, so the output object holds between zero and four keys. The scalar
 * columns take an ordering value through the order-by adapter. generation instead nests a full
 * generation ordering object, wrapped in obj(false).
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Generations_metadata_order_by_InputAdapter : Adapter<Generations_metadata_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_metadata_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_metadata_order_by,
  ) {
    // Example: with createdAt Absent and generationId Present(null), the output holds only
    // "generationId": null, because nullable() writes a JSON null for a null payload.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generation is Present) {
      writer.name("generation")
      // obj(false) opens and closes the nested object around the fields the generation adapter
      // writes. That adapter, like this one, writes only bare name/value pairs.
      Generations_order_by_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.generation)
    }
    if (value.generationId is Present) {
      writer.name("generationId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.generationId)
    }
    if (value.metadata is Present) {
      writer.name("metadata")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
