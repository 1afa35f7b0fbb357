package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_definition_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import shared.Strings

/**
 * Serializes an insert payload for a AlriRen definition. Like the filter adapter it only
 * writes, and fromJson always throws.
 */
object Alriren_definition_insert_input_InputAdapter : Adapter<Alriren_definition_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Alriren_definition_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Alriren_definition_insert_input,
  ) {
    // This uses the same presence rule as the filter adapter. A field is written, key first, only
    // when its value is a Present, and otherwise it is left out of the object entirely. Scalars here
    // go through plain c_2 adapters rather than comparison-expression adapters.
    if (value.CFGScaleDefault is Present) {
      writer.name("CFGScaleDefault")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.CFGScaleDefault)
    }
    if (value.CFGScaleMax is Present) {
      writer.name("CFGScaleMax")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.CFGScaleMax)
    }
    if (value.CFGScaleMin is Present) {
      writer.name("CFGScaleMin")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.CFGScaleMin)
    }
    if (value.akUUID is Present) {
      writer.name("akUUID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.baseModel is Present) {
      writer.name("baseModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.baseModel)
    }
    if (value.controlModeDefault is Present) {
      writer.name("controlModeDefault")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.controlModeDefault)
    }
    if (value.alrirenType is Present) {
      writer.name("alrirenType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.alrirenType)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.defaultStrengthOption is Present) {
      writer.name("defaultStrengthOption")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.defaultStrengthOption)
    }
    if (value.displayDescription is Present) {
      writer.name("displayDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.displayDescription)
    }
    if (value.displayName is Present) {
      writer.name("displayName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.displayName)
    }
    // Step fields, id and tokenCost share NullableIntAdapter, and CFGScale and weight fields share NullableDoubleAdapter. This
    // matches the intFilter and float8Filter pairing the filter adapter uses for the same fields.
    if (value.endStepDefault is Present) {
      writer.name("endStepDefault")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.endStepDefault)
    }
    if (value.endStepMax is Present) {
      writer.name("endStepMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.endStepMax)
    }
    if (value.endStepMin is Present) {
      writer.name("endStepMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.endStepMin)
    }
    // Relationship fields are written through their own arr_rel_insert_input adapter, nested
    // inside this object under the field's key.
    if (value.generation_controlnets is Present) {
      writer.name("generation_controlnets")
      Generation_alriren_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation_controlnets)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isActive is Present) {
      writer.name("isActive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isActive)
    }
    if (value.landscapeThumbnailResultURL is Present) {
      writer.name("landscapeThumbnailResultURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.landscapeThumbnailResultURL)
    }
    if (value.landscapeThumbnailURL is Present) {
      writer.name("landscapeThumbnailURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.landscapeThumbnailURL)
    }
    if (value.modelURL is Present) {
      writer.name("modelURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.modelURL)
    }
    if (value.notes is Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.preprocessors is Present) {
      writer.name("preprocessors")
      Alriren_preprocessor_matrix_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.preprocessors)
    }
    if (value.resizeModeDefault is Present) {
      writer.name("resizeModeDefault")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.resizeModeDefault)
    }
    if (value.source is Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.startStepDefault is Present) {
      writer.name("startStepDefault")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.startStepDefault)
    }
    if (value.startStepMax is Present) {
      writer.name("startStepMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.startStepMax)
    }
    if (value.startStepMin is Present) {
      writer.name("startStepMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.startStepMin)
    }
    if (value.stepRange is Present) {
      writer.name("stepRange")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.stepRange)
    }
    if (value.strengthOptions is Present) {
      writer.name("strengthOptions")
      // strengthOptions is the only field built with Strings.arrayInput instead of AnyAdapter, with
      // StringAdapter as its element adapter.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.strengthOptions)
    }
    if (value.thumbnailResultURL is Present) {
      writer.name("thumbnailResultURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnailResultURL)
    }
    if (value.thumbnailURL is Present) {
      writer.name("thumbnailURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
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
