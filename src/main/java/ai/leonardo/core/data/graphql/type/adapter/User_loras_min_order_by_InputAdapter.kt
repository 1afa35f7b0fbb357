package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_min_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object User_loras_min_order_by_InputAdapter : Adapter<User_loras_min_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_min_order_by {
    // Only toJson is meant to be used for this type. A server response that names it as output
    // reaches this line and fails at once, so no partial value is ever built.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_min_order_by,
  ) {
    // Each field is written only when it is a Present. Any other value leaves its key out of the
    // object entirely, which is not the same as sending the key with null. Keys follow the
    // declaration order of the properties. Every column shares the same Order_by_ResponseAdapter
    // wrapping, so a new column needs one more block with a matching key string and property. A
    // key whose spelling differs from its property still serializes without error, but the server
    // sees the wrong name.
    if (value.alpha is Present) {
      writer.name("alpha")
      // The same wrapped adapter is built again for every field, and no instance is shared between
      // blocks. Changing the wrapping here means changing all the blocks below in the same way.
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.alpha)
    }
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiKeyId)
    }
    if (value.baseModel is Present) {
      writer.name("baseModel")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.baseModel)
    }
    if (value.batchSize is Present) {
      writer.name("batchSize")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.batchSize)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.description is Present) {
      writer.name("description")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.featuredImageId is Present) {
      writer.name("featuredImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.featuredImageId)
    }
    if (value.focus is Present) {
      writer.name("focus")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.focus)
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
    if (value.imageClassificationTag is Present) {
      writer.name("imageClassificationTag")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.imageClassificationTag)
    }
    if (value.initDatasetId is Present) {
      writer.name("initDatasetId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.initDatasetId)
    }
    if (value.instancePrompt is Present) {
      writer.name("instancePrompt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.instancePrompt)
    }
    if (value.learningRate is Present) {
      writer.name("learningRate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.learningRate)
    }
    if (value.loraLRN is Present) {
      writer.name("loraLRN")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.loraLRN)
    }
    if (value.modelLRN is Present) {
      writer.name("modelLRN")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.modelLRN)
    }
    if (value.name is Present) {
      writer.name("name")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.rank is Present) {
      writer.name("rank")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.rank)
    }
    if (value.resolution is Present) {
      writer.name("resolution")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.resolution)
    }
    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sizeMB)
    }
    if (value.status is Present) {
      writer.name("status")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.tokenCost)
    }
    if (value.trainingEpoch is Present) {
      writer.name("trainingEpoch")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.trainingEpoch)
    }
    if (value.trainingSteps is Present) {
      writer.name("trainingSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.trainingSteps)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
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
    if (value.userId is Present) {
      writer.name("userId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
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
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightMin)
    }
  }
}
