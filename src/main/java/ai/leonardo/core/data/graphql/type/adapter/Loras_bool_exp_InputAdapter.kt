package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes a Loras_bool_exp filter as JSON. Each field is written only when its value is a Present. Any
 * other value leaves the key out entirely, so a value with no Present fields writes no keys.
 */
object Loras_bool_exp_InputAdapter : Adapter<Loras_bool_exp> {
  /**
   * These filters are only sent, never parsed. Reading one always throws IllegalStateException
   * instead of returning a partial value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Loras_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_bool_exp,
  ) {
    // _and, _or and _not reuse this same adapter, so a filter can nest inside itself to any depth.
    // Writing stops only at nested values whose logical fields are not Present. _and and _or add a
    // StringAdapter layer that _not lacks, so their wrapping must not be copied across.
    if (value._and is Present) {
      writer.name("_and")
      Loras_bool_exp_InputAdapter.obj(false).list().nullable().present().x(
          writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      writer.name("_not")
      Loras_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Loras_bool_exp_InputAdapter.obj(false).list().nullable().present().x(
          writer,
          customScalarAdapters, value._or)
    }
    // Fields of the same comparison type share one adapter. akUUID and ownerId both use
    // Uuid_comparison_exp_InputAdapter, and id, sizeMB, sortOrder and tokenCost all use
    // Int_comparison_exp_InputAdapter. A new field needs the adapter for its declared comparison
    // type, whatever its name suggests.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.akUUID)
    }
    if (value.baseModel is Present) {
      writer.name("baseModel")
      Sd_versions_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.baseModel)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.creatorName is Present) {
      writer.name("creatorName")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.creatorName)
    }
    if (value.definitionJSON is Present) {
      writer.name("definitionJSON")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.definitionJSON)
    }
    if (value.description is Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.elementType is Present) {
      writer.name("elementType")
      ELEMENT_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.elementType)
    }
    if (value.focus is Present) {
      writer.name("focus")
      LORA_FOCUS_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.focus)
    }
    // A relation is filtered through the related type's own bool_exp adapter. Its _aggregate twin
    // goes through a separate aggregate adapter. generation_elements and
    // generation_elements_aggregate are independent checks, and either can be written without the
    // other.
    if (value.generation_elements is Present) {
      writer.name("generation_elements")
      Generation_elements_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generation_elements)
    }
    if (value.generation_elements_aggregate is Present) {
      writer.name("generation_elements_aggregate")
      Generation_elements_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generation_elements_aggregate)
    }
    if (value.hash is Present) {
      writer.name("hash")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.hash)
    }
    if (value.id is Present) {
      writer.name("id")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isNSFW is Present) {
      writer.name("isNSFW")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.isNSFW)
    }
    if (value.isPublic is Present) {
      writer.name("isPublic")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.isPublic)
    }
    if (value.loras_categories is Present) {
      writer.name("loras_categories")
      Loras_categories_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.loras_categories)
    }
    if (value.loras_categories_aggregate is Present) {
      writer.name("loras_categories_aggregate")
      Loras_categories_aggregate_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.loras_categories_aggregate)
    }
    if (value.lrn is Present) {
      writer.name("lrn")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.lrn)
    }
    if (value.mp4VideoUrl is Present) {
      writer.name("mp4VideoUrl")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.mp4VideoUrl)
    }
    if (value.name is Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.ownerId is Present) {
      writer.name("ownerId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.ownerId)
    }
    if (value.promptPrefix is Present) {
      writer.name("promptPrefix")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.promptPrefix)
    }
    if (value.promptSuffix is Present) {
      writer.name("promptSuffix")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.promptSuffix)
    }
    if (value.rank is Present) {
      writer.name("rank")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.rank)
    }
    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.sizeMB)
    }
    if (value.sortOrder is Present) {
      writer.name("sortOrder")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.sortOrder)
    }
    if (value.sourceType is Present) {
      writer.name("sourceType")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.sourceType)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.triggerWords is Present) {
      writer.name("triggerWords")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.triggerWords)
    }
    if (value.type is Present) {
      writer.name("type")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.type)
    }
    if (value.urlImage is Present) {
      writer.name("urlImage")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.urlImage)
    }
    if (value.urlSource is Present) {
      writer.name("urlSource")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.urlSource)
    }
    // user nests a whole Users_bool_exp, so this filter can test fields of the related user row.
    if (value.user is Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }
    if (value.videoUrl is Present) {
      writer.name("videoUrl")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.videoUrl)
    }
    if (value.vlmPrompt is Present) {
      writer.name("vlmPrompt")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.vlmPrompt)
    }
    // weightDefault, weightMax and weightMin use Numeric_comparison_exp_InputAdapter, unlike the
    // integer-valued fields above that use the Int adapter.
    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.name("weightMax")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.weightMax)
    }
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.weightMin)
    }
  }
}
