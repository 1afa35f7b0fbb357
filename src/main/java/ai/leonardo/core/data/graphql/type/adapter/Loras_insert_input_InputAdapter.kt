package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import util.Strings

/**
 * Serializes Loras_insert_input one field at a time, in this fixed order, writing a key only when
 * its field is Present.
 */
public object Loras_insert_input_InputAdapter : Adapter<Loras_insert_input> {
  /**
   * Input objects are only ever written, so any attempt to read one throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * An absent field writes neither key nor value. Each key is written immediately before its
   * value, so the two calls must stay paired inside the same check.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_insert_input
  ) {
    if (value.akUUID is Present) {
      writer.name("akUUID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.baseModel is Present) {
      writer.name("baseModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.baseModel)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.creatorName is Present) {
      writer.name("creatorName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.creatorName)
    }
    // definitionJSON, elementType and focus share one adapter, which differs from the one most
    // other scalar fields here use.
    if (value.definitionJSON is Present) {
      writer.name("definitionJSON")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.definitionJSON)
    }
    if (value.description is Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.elementType is Present) {
      writer.name("elementType")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.elementType)
    }
    if (value.focus is Present) {
      writer.name("focus")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.focus)
    }
    // Both list relations, generation_elements and loras_categories, build their adapter the same
    // nested way around their own element adapter.
    if (value.generation_elements is Present) {
      writer.name("generation_elements")
      Generation_elements_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_elements)
    }
    if (value.hash is Present) {
      writer.name("hash")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.hash)
    }
    // id shares its adapter with sizeMB, sortOrder and tokenCost. Changing the type of one of
    // these means checking all four.
    if (value.id is Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isNSFW is Present) {
      writer.name("isNSFW")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isNSFW)
    }
    if (value.isPublic is Present) {
      writer.name("isPublic")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isPublic)
    }
    if (value.loras_categories is Present) {
      writer.name("loras_categories")
      Loras_categories_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.loras_categories)
    }
    if (value.lrn is Present) {
      writer.name("lrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lrn)
    }
    if (value.mp4VideoUrl is Present) {
      writer.name("mp4VideoUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.mp4VideoUrl)
    }
    if (value.name is Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.ownerId is Present) {
      writer.name("ownerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ownerId)
    }
    if (value.promptPrefix is Present) {
      writer.name("promptPrefix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promptPrefix)
    }
    if (value.promptSuffix is Present) {
      writer.name("promptSuffix")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promptSuffix)
    }
    if (value.rank is Present) {
      writer.name("rank")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rank)
    }
    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.sizeMB)
    }
    if (value.sortOrder is Present) {
      writer.name("sortOrder")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.sortOrder)
    }
    if (value.sourceType is Present) {
      writer.name("sourceType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sourceType)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.triggerWords is Present) {
      writer.name("triggerWords")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.triggerWords)
    }
    if (value.type is Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.urlImage is Present) {
      writer.name("urlImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.urlImage)
    }
    if (value.urlSource is Present) {
      writer.name("urlSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.urlSource)
    }
    // user is the only field not routed through AnyAdapter. It goes through Strings.optionalObject
    // with the nested insert adapter instead.
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.videoUrl is Present) {
      writer.name("videoUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.videoUrl)
    }
    if (value.vlmPrompt is Present) {
      writer.name("vlmPrompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.vlmPrompt)
    }
    // The three weight fields share one adapter, distinct from the one used for id, sizeMB,
    // sortOrder and tokenCost.
    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.name("weightMax")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.weightMax)
    }
    if (value.weightMin is Present) {
      writer.name("weightMin")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.weightMin)
    }
  }
}
