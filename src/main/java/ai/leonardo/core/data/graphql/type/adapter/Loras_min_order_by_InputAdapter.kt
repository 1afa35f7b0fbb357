/*
 * Writes a Loras_min_order_by input as JSON key/value pairs for an outgoing GraphQL request.
 * toJson walks its 29 fields in a fixed order and handles only fields whose Optional is Present.
 * For each one it writes the key, then the value through Order_by_ResponseAdapter inside
 * Adapters.present and Adapters.nullable. fromJson throws on every call, so the adapter only
 * serializes. No state is kept, so the single object is shared by all callers. toJson neither
 * opens nor closes an object, so the caller must place the writer inside one.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Loras_min_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Uses the same field list and wrapper chain as Loras_max_order_by_InputAdapter; the two differ
 * only in the input type they accept.
 */
object Loras_min_order_by_InputAdapter : Adapter<Loras_min_order_by> {
  /**
   * Output depends only on which fields are Present. Example: with id = Present(null), rank =
   * Present(r) and the rest Absent, two keys are written in this order: id, with null handed to
   * the nullable wrapper, then rank, with r written by Order_by_ResponseAdapter.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_min_order_by,
  ) {
    // Absent means the key is omitted. Only a Present value, including Present(null), reaches the
    // writer.
    if (value.akUUID is Present) {
      // Name and value must stay adjacent. The writer expects a value right after a name, so an
      // early return between the two calls would corrupt the stream.
      writer.name("akUUID")
      // If this adapter call throws, the key has already been written and the remaining fields are
      // never processed.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.baseModel is Present) {
      writer.name("baseModel")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.baseModel)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.creatorName is Present) {
      writer.name("creatorName")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.creatorName)
    }
    if (value.description is Present) {
      writer.name("description")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.elementType is Present) {
      writer.name("elementType")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.elementType)
    }
    if (value.focus is Present) {
      writer.name("focus")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.focus)
    }
    if (value.hash is Present) {
      writer.name("hash")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.hash)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.lrn is Present) {
      writer.name("lrn")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.lrn)
    }
    if (value.mp4VideoUrl is Present) {
      writer.name("mp4VideoUrl")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.mp4VideoUrl)
    }
    if (value.name is Present) {
      writer.name("name")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.name)
    }
    // Blocks run top to bottom in alphabetical field order, which is the key order the server
    // sees; reordering them changes only that output order.
    if (value.ownerId is Present) {
      writer.name("ownerId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.ownerId)
    }
    if (value.promptPrefix is Present) {
      writer.name("promptPrefix")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.promptPrefix)
    }
    if (value.promptSuffix is Present) {
      writer.name("promptSuffix")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.promptSuffix)
    }
    if (value.rank is Present) {
      writer.name("rank")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.rank)
    }
    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.sizeMB)
    }
    if (value.sortOrder is Present) {
      writer.name("sortOrder")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.sortOrder)
    }
    if (value.sourceType is Present) {
      writer.name("sourceType")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.sourceType)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.triggerWords is Present) {
      writer.name("triggerWords")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.triggerWords)
    }
    if (value.type is Present) {
      writer.name("type")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.type)
    }
    if (value.urlImage is Present) {
      writer.name("urlImage")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.urlImage)
    }
    if (value.urlSource is Present) {
      writer.name("urlSource")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.urlSource)
    }
    if (value.videoUrl is Present) {
      writer.name("videoUrl")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.videoUrl)
    }
    if (value.vlmPrompt is Present) {
      writer.name("vlmPrompt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.vlmPrompt)
    }
    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.name("weightMax")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.weightMax)
    }
    // This is the final block. A field with no block in this sequence is never sent, even when it
    // is Present.
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.weightMin)
    }
  }

  /**
   * The type is handled for writing only, so reading one is rejected outright.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_min_order_by {
    // Thrown before the reader is consulted, so no tokens are consumed.
    throw IllegalStateException("Input type used in output position")
  }
}
