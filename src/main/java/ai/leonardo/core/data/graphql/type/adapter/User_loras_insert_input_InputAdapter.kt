package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_insert_input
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
import helpers.Strings

/**
 * Adapter for User_loras_insert_input that can only write. Each field whose value is a Present
 * instance is written as its key followed by its value. Any other field writes no key at all, so a
 * value with no such fields writes nothing here.
 */
public object User_loras_insert_input_InputAdapter : Adapter<User_loras_insert_input> {
  /**
   * Decoding always throws IllegalStateException, so use this adapter only on the writing side.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_loras_insert_input  {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_insert_input,
  ) {
    // These checks follow the character-code order of the keys, so keys always come out in the
    // same order. For example, trainingSteps comes before training_image because 'S' sorts before
    // '_'. Put any new field at its sorted position.
    if (value.alpha is Present) {
      writer.name("alpha")
      // The c_2 member passed to AnyAdapter picks the encoding for each field. Fields that pass the
      // same member share that encoding: alpha, batchSize, id and rank all use NullableIntAdapter, and teamId
      // uses NullableDoubleAdapter like the weight fields. A field whose type changes needs its member changed on
      // this line only.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.alpha)
    }
    if (value.api is Present) {
      writer.name("api")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.api)
    }
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.apiKeyId)
    }
    if (value.baseModel is Present) {
      writer.name("baseModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.baseModel)
    }
    if (value.batchSize is Present) {
      writer.name("batchSize")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.batchSize)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.dataset is Present) {
      writer.name("dataset")
      // The relation fields dataset, training_image and training_images hand the nested object to
      // their own input adapter, and each passes false in the same position.
      Datasets_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.dataset)
    }
    if (value.description is Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.featuredImageId is Present) {
      writer.name("featuredImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.featuredImageId)
    }
    if (value.focus is Present) {
      writer.name("focus")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.focus)
    }
    if (value.hash is Present) {
      writer.name("hash")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.hash)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.imageClassificationTag is Present) {
      writer.name("imageClassificationTag")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.imageClassificationTag)
    }
    if (value.initDatasetId is Present) {
      writer.name("initDatasetId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.initDatasetId)
    }
    if (value.instancePrompt is Present) {
      writer.name("instancePrompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.instancePrompt)
    }
    if (value.learningRate is Present) {
      writer.name("learningRate")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.learningRate)
    }
    if (value.loraLRN is Present) {
      writer.name("loraLRN")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.loraLRN)
    }
    if (value.modelLRN is Present) {
      writer.name("modelLRN")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.modelLRN)
    }
    if (value.name is Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.nsfw is Present) {
      writer.name("nsfw")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.nsfw)
    }
    if (value.rank is Present) {
      writer.name("rank")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.rank)
    }
    if (value.resolution is Present) {
      writer.name("resolution")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.resolution)
    }
    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.sizeMB)
    }
    if (value.status is Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.status)
    }
    if (value.team is Present) {
      writer.name("team")
      // team and user go through Strings helpers instead of the AnyAdapter chain used by the other
      // relation fields. user uses objNullable while team uses obj, so keep that difference when
      // editing either one.
      Strings.obj(Teams_obj_rel_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.trainTextEncoder is Present) {
      writer.name("trainTextEncoder")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.trainTextEncoder)
    }
    if (value.trainingEpoch is Present) {
      writer.name("trainingEpoch")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.trainingEpoch)
    }
    if (value.trainingSteps is Present) {
      writer.name("trainingSteps")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.trainingSteps)
    }
    if (value.training_image is Present) {
      writer.name("training_image")
      Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.training_image)
    }
    if (value.training_images is Present) {
      writer.name("training_images")
      Training_images_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.training_images)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.urlImage is Present) {
      writer.name("urlImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.urlImage)
    }
    if (value.urlSource is Present) {
      writer.name("urlSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.urlSource)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.name("weightMax")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.weightMax)
    }
    if (value.weightMin is Present) {
      writer.name("weightMin")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.weightMin)
    }
  }
}
