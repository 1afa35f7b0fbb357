/*
 * Serializes a Loras_order_by input value into the key/value pairs of a JSON object for a GraphQL
 * request, using the Apollo Kotlin adapter API. toJson checks each optional field in a fixed order
 * and writes a key only when that field is Present. Most values go through the shared Order_by
 * enum adapter, while the three nested fields go to their own input adapters wrapped by obj().
 * fromJson cannot be used, because this type is only sent from client to server. The writer must
 * already be inside an object when toJson starts, since nothing here opens or closes one.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Holds no state, so the single instance can be reused for every request, and each call depends
 * only on its arguments.
 */
public object Loras_order_by_InputAdapter : Adapter<Loras_order_by> {
  /**
   * Reading is rejected outright: any attempt to decode this type from a response throws
   * IllegalStateException before the reader is touched, so no tokens are consumed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Loras_order_by {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits only names and values, and the enclosing braces come from the caller, for example from
   * obj() when this adapter is nested inside another input. Keys appear in the order of the checks
   * below, and each key is written at most once per call.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_order_by,
  ) {
    // Absent fields are skipped entirely, so the key never reaches the server, while Present(null)
    // still writes the key followed by a JSON null. For example, with akUUID = Absent and
    // baseModel = Present(null), the output starts with "baseModel": null.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      // The name must be written before its value. present() unwraps the Optional.Present, and
      // nullable() writes a null inside it as JSON null instead of passing it to the enum adapter.
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.baseModel is Present) {
      writer.name("baseModel")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.baseModel)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.creatorName is Present) {
      writer.name("creatorName")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.creatorName)
    }
    if (value.definitionJSON is Present) {
      writer.name("definitionJSON")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.definitionJSON)
    }
    if (value.description is Present) {
      writer.name("description")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.elementType is Present) {
      writer.name("elementType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.elementType)
    }
    if (value.focus is Present) {
      writer.name("focus")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.focus)
    }
    // A nested aggregate ordering is a whole object, so obj() opens and closes the braces around
    // what the nested input adapter writes. A Present(null) here still writes
    // generation_elements_aggregate as a bare null, without braces.
    if (value.generation_elements_aggregate is Present) {
      writer.name("generation_elements_aggregate")
      Generation_elements_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.generation_elements_aggregate)
    }
    if (value.hash is Present) {
      writer.name("hash")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.hash)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.isNSFW is Present) {
      writer.name("isNSFW")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.isNSFW)
    }
    if (value.isPublic is Present) {
      writer.name("isPublic")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.isPublic)
    }
    // Uses the same nested-object handling as generation_elements_aggregate, delegating to the
    // categories aggregate adapter.
    if (value.loras_categories_aggregate is Present) {
      writer.name("loras_categories_aggregate")
      Loras_categories_aggregate_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.loras_categories_aggregate)
    }
    if (value.lrn is Present) {
      writer.name("lrn")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.lrn)
    }
    if (value.mp4VideoUrl is Present) {
      writer.name("mp4VideoUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.mp4VideoUrl)
    }
    if (value.name is Present) {
      writer.name("name")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.ownerId is Present) {
      writer.name("ownerId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.ownerId)
    }
    if (value.promptPrefix is Present) {
      writer.name("promptPrefix")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.promptPrefix)
    }
    if (value.promptSuffix is Present) {
      writer.name("promptSuffix")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.promptSuffix)
    }
    if (value.rank is Present) {
      writer.name("rank")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.rank)
    }
    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sizeMB)
    }
    if (value.sortOrder is Present) {
      writer.name("sortOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sortOrder)
    }
    if (value.sourceType is Present) {
      writer.name("sourceType")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sourceType)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.tokenCost)
    }
    if (value.triggerWords is Present) {
      writer.name("triggerWords")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.triggerWords)
    }
    if (value.type is Present) {
      writer.name("type")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.urlImage is Present) {
      writer.name("urlImage")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.urlImage)
    }
    if (value.urlSource is Present) {
      writer.name("urlSource")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.urlSource)
    }
    // The user ordering is also nested, so the user key holds its own object built by the users
    // input adapter, and the key is skipped when Absent.
    if (value.user is Present) {
      writer.name("user")
      Users_order_by_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.videoUrl is Present) {
      writer.name("videoUrl")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.videoUrl)
    }
    if (value.vlmPrompt is Present) {
      writer.name("vlmPrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.vlmPrompt)
    }
    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.name("weightMax")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightMax)
    }
    // This is the last check, and toJson then returns without closing anything, so the caller that
    // opened the object must close it. An input with every field Absent writes no keys at all,
    // which leaves an empty object.
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightMin)
    }
  }
}
