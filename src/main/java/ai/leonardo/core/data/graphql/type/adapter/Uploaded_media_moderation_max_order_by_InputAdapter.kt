/*
 * Writes an ordering input, with one optional sort setting for each of ten
 * uploaded-media-moderation columns, into a JSON request body. Only fields the caller set as
 * Present become keys. Each value goes through Order_by_ResponseAdapter, wrapped by the present
 * and nullable helpers from Adapters. toJson writes names and values but never begins or ends an
 * object, so the caller must already have opened one. Reading this type back from JSON is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Stateless singleton, so the one instance can be shared by every request that needs this ordering
 * input.
 */
public object Uploaded_media_moderation_max_order_by_InputAdapter : Adapter<Uploaded_media_moderation_max_order_by> {
  /**
   * Input objects only go from client to server, so decoding one throws IllegalStateException
   * instead of building a partial value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Uploaded_media_moderation_max_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Uploaded_media_moderation_max_order_by) {
    // An Absent field writes nothing, so its key is left out entirely. A Present field whose value
    // is null still gets its key and passes the null on to the nullable wrapper.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.checkStatus is Present) {
      writer.name("checkStatus")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.checkStatus)
    }
    if (value.checkedFrameCount is Present) {
      writer.name("checkedFrameCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.checkedFrameCount)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.hash is Present) {
      writer.name("hash")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.hash)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.mediaType is Present) {
      writer.name("mediaType")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.mediaType)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.uploadUserId is Present) {
      writer.name("uploadUserId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.uploadUserId)
    }
    // The checks run in this fixed order, so for the same set of present fields the JSON keys
    // always come out in the same order.
    if (value.uploadedMediaId is Present) {
      writer.name("uploadedMediaId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.uploadedMediaId)
    }
  }
}
