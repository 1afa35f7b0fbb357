package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_max_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Adapter for User_loras_max_order_by that can only write. Every column goes through the same
 * Order_by_ResponseAdapter, so the key is the only thing that differs between fields.
 */
public object User_loras_max_order_by_InputAdapter : Adapter<User_loras_max_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_max_order_by  {
    // Decoding always throws IllegalStateException, so this type can be written but never read.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_max_order_by,
  ) {
    // A column is written only when its value is a Present instance. If no column is, this method
    // writes nothing.
    if (value.alpha is Present) {
      writer.name("alpha")
      // Each column builds its own ....nullable().present() chain, so changing how one column is encoded
      // touches only that column's line.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.alpha)
    }
    // The columns here are those of the insert input minus api, nsfw and trainTextEncoder and the
    // relation fields dataset, team, training_image, training_images and user. A column added to
    // the insert input does not show up here unless it is added to this list too.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiKeyId)
    }
    if (value.baseModel is Present) {
      writer.name("baseModel")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.baseModel)
    }
    if (value.batchSize is Present) {
      writer.name("batchSize")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.batchSize)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.description is Present) {
      writer.name("description")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.featuredImageId is Present) {
      writer.name("featuredImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.featuredImageId)
    }
    if (value.focus is Present) {
      writer.name("focus")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.focus)
    }
    if (value.hash is Present) {
      writer.name("hash")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.hash)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.imageClassificationTag is Present) {
      writer.name("imageClassificationTag")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.imageClassificationTag)
    }
    if (value.initDatasetId is Present) {
      writer.name("initDatasetId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.initDatasetId)
    }
    if (value.instancePrompt is Present) {
      writer.name("instancePrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.instancePrompt)
    }
    if (value.learningRate is Present) {
      writer.name("learningRate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.learningRate)
    }
    if (value.loraLRN is Present) {
      writer.name("loraLRN")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.loraLRN)
    }
    if (value.modelLRN is Present) {
      writer.name("modelLRN")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.modelLRN)
    }
    if (value.name is Present) {
      writer.name("name")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.rank is Present) {
      writer.name("rank")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.rank)
    }
    if (value.resolution is Present) {
      writer.name("resolution")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.resolution)
    }
    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sizeMB)
    }
    if (value.status is Present) {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.trainingEpoch is Present) {
      writer.name("trainingEpoch")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.trainingEpoch)
    }
    if (value.trainingSteps is Present) {
      writer.name("trainingSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.trainingSteps)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.urlImage is Present) {
      writer.name("urlImage")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.urlImage)
    }
    if (value.urlSource is Present) {
      writer.name("urlSource")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.urlSource)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.userId)
    }
    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.name("weightMax")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightMax)
    }
    // weightMin is the last key in character-code order. New columns go at their sorted position
    // so the output keeps the same key order as the insert adapter.
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightMin)
    }
  }
}
