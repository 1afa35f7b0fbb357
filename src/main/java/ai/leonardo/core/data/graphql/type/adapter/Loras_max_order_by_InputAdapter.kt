/*
 * Turns a Loras_max_order_by input into the key/value pairs of a GraphQL request body. toJson
 * visits its 29 fields in a fixed order. For each field whose Optional is Present, it writes the
 * key and then the value through Order_by_ResponseAdapter, wrapped by Adapters.present and
 * Adapters.nullable. fromJson rejects every call by throwing, so the adapter only writes. The
 * object holds no state, so one instance serves all callers. toJson writes no object delimiters,
 * so the caller must already have the writer inside a JSON object.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Loras_max_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Stateless singleton implementing Apollo's Adapter contract for this input type; both methods get
 * everything they need from their arguments.
 */
object Loras_max_order_by_InputAdapter : Adapter<Loras_max_order_by> {
  /**
   * Emits at most one key per field. Example: with createdAt set to Present(x) and every other
   * field Absent, the output is the single pair createdAt followed by x as written by
   * Order_by_ResponseAdapter.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_max_order_by,
  ) {
    // An Absent field is skipped entirely, so leaving a field out and setting it to null are
    // different cases: Present(null) still emits the key and passes null to the nullable wrapper.
    if (value.akUUID is Present) {
      // The key must be written immediately before its value, because a name with no value after
      // it leaves the JSON stream malformed. Keep each name call paired with the adapter call
      // below it.
      writer.name("akUUID")
      // Every field uses the same chain of present, nullable and Order_by_ResponseAdapter, so all
      // fields accept the same ordering values. A change to that chain has to be repeated in each
      // block.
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
    // The blocks do not depend on each other. Their order, which is alphabetical by field name,
    // fixes the order of keys in the output.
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
    // This is the last block. Nothing iterates the fields generically, so a field added to the
    // input type is sent only if a matching block is added here.
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.weightMin)
    }
  }

  /**
   * Reading this type from a response is not supported; any call fails immediately, before the
   * reader is touched.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_max_order_by {
    throw IllegalStateException("Input type used in output position")
  }
}
