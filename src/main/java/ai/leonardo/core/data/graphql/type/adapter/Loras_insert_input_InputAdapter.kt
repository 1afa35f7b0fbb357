/*
 * Serializes a Loras_insert_input object as a JSON object for a GraphQL request. toJson walks the
 * fields in one fixed order and emits a key only for fields whose Optional is Present, leaving
 * Absent ones out entirely. Scalar fields go through Adapters.e wrapped around one of f, g, h, i
 * or j, chosen per field. The two array relations and the user object relation hand off to their
 * own input adapters, so nested inputs are written inside this object. Decoding is not supported.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Loras_insert_input_InputAdapter : Adapter<Loras_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_insert_input {
    // Input types travel only from client to server, so decoding one is an error rather than a
    // fallback.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_insert_input
  ) {
    // Absent and Present differ in effect: Absent writes no akUUID key, while Present(null) still
    // goes through the wrapped adapter. For example, an input with only name = Present("x")
    // produces an object holding just the name key.
    if (value.akUUID is Present) {
      writer.d0("akUUID")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.akUUID)
    }
    if (value.baseModel is Present) {
      writer.d0("baseModel")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.baseModel)
    }
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.creatorName is Present) {
      writer.d0("creatorName")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.creatorName)
    }
    if (value.definitionJSON is Present) {
      writer.d0("definitionJSON")
      // definitionJSON, elementType and focus are the only fields written through j. The other
      // groups are h for id, sizeMB, sortOrder and tokenCost, i for the two flags, g for the three
      // weights, and f for the rest.
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.definitionJSON)
    }
    if (value.description is Present) {
      writer.d0("description")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.description)
    }
    if (value.elementType is Present) {
      writer.d0("elementType")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.elementType)
    }
    if (value.focus is Present) {
      writer.d0("focus")
      Adapters.e(Adapters.j).x(writer, customScalarAdapters, value.focus)
    }
    if (value.generation_elements is Present) {
      writer.d0("generation_elements")
      // The relation array is passed as a whole, and
      // Generation_elements_arr_rel_insert_input_InputAdapter writes the nested object under this
      // key, so related rows travel in the same payload.
      Adapters.e(Adapters.b(Adapters.c(Generation_elements_arr_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.generation_elements)
    }
    if (value.hash is Present) {
      writer.d0("hash")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.hash)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.id)
    }
    if (value.isNSFW is Present) {
      writer.d0("isNSFW")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.isNSFW)
    }
    if (value.isPublic is Present) {
      writer.d0("isPublic")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.isPublic)
    }
    if (value.loras_categories is Present) {
      writer.d0("loras_categories")
      // This is built the same way as generation_elements, so both relations share one encoding
      // path and only the inner adapter differs.
      Adapters.e(Adapters.b(Adapters.c(Loras_categories_arr_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.loras_categories)
    }
    if (value.lrn is Present) {
      writer.d0("lrn")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.lrn)
    }
    if (value.mp4VideoUrl is Present) {
      writer.d0("mp4VideoUrl")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.mp4VideoUrl)
    }
    if (value.name is Present) {
      writer.d0("name")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.name)
    }
    if (value.ownerId is Present) {
      writer.d0("ownerId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.ownerId)
    }
    if (value.promptPrefix is Present) {
      writer.d0("promptPrefix")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.promptPrefix)
    }
    if (value.promptSuffix is Present) {
      writer.d0("promptSuffix")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.promptSuffix)
    }
    if (value.rank is Present) {
      writer.d0("rank")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.rank)
    }
    if (value.sizeMB is Present) {
      writer.d0("sizeMB")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.sizeMB)
    }
    if (value.sortOrder is Present) {
      writer.d0("sortOrder")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.sortOrder)
    }
    if (value.sourceType is Present) {
      writer.d0("sourceType")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.sourceType)
    }
    if (value.tokenCost is Present) {
      writer.d0("tokenCost")
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.triggerWords is Present) {
      writer.d0("triggerWords")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.triggerWords)
    }
    if (value.type is Present) {
      writer.d0("type")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.type)
    }
    if (value.urlImage is Present) {
      writer.d0("urlImage")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.urlImage)
    }
    if (value.urlSource is Present) {
      writer.d0("urlSource")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.urlSource)
    }
    if (value.user is Present) {
      writer.d0("user")
      // Unlike the other fields, user uses Apollo's own wrappers. present() unwraps the
      // Optional.Present, nullable() lets a Present(null) be written as JSON null, and obj(false)
      // writes the object through Users_obj_rel_insert_input_InputAdapter.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.user)
    }
    if (value.videoUrl is Present) {
      writer.d0("videoUrl")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.videoUrl)
    }
    if (value.vlmPrompt is Present) {
      writer.d0("vlmPrompt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.vlmPrompt)
    }
    if (value.weightDefault is Present) {
      writer.d0("weightDefault")
      // The three weight fields share g and are written last, after vlmPrompt, in default, max,
      // min order.
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.d0("weightMax")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.weightMax)
    }
    if (value.weightMin is Present) {
      writer.d0("weightMin")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.weightMin)
    }
  }
}
