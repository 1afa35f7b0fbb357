/*
 * Turns a User_loras_max_order_by into request JSON, writing one key per column that holds an
 * Optional.Present. toJson checks the columns in a fixed order and passes each present column's
 * name to writer.d0. It then writes the value through one chain built around
 * Order_by_ResponseAdapter. Every column uses that identical chain, so the only thing that varies
 * is which keys appear; absent columns emit nothing, and fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_max_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Adapter

/**
 * Compared with User_loras_insert_input_InputAdapter, this object has no keys for api, nsfw,
 * trainTextEncoder, dataset, team, training_image, training_images or user. None of those can be
 * sent through this type.
 */
public object User_loras_max_order_by_InputAdapter : a_2<User_loras_max_order_by> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_loras_max_order_by  {
    // Reading this type back from a response is treated as an error, so this method throws and
    // never returns.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * If every column is absent, nothing is written and the object the caller opened stays empty.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_loras_max_order_by,
  ) {
    // For example, a value with createdAt = Optional.Present(w) and alpha = Optional.Present(v),
    // everything else absent, writes alpha then createdAt. The order is fixed by these checks, not
    // by which field the caller set first.
    if (value.alpha is d0_2) {
      writer.d0("alpha")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.alpha)
    }
    if (value.apiDollarCost is d0_2) {
      writer.d0("apiDollarCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    // The checks follow ascending character order of the key names (apiDollarCost before apiKeyId,
    // imageClassificationTag before initDatasetId), and keys appear in the output in that same
    // order.
    if (value.apiKeyId is d0_2) {
      writer.d0("apiKeyId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiKeyId)
    }
    if (value.baseModel is d0_2) {
      writer.d0("baseModel")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.baseModel)
    }
    if (value.batchSize is d0_2) {
      writer.d0("batchSize")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.batchSize)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.description is d0_2) {
      writer.d0("description")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.description)
    }
    if (value.featuredImageId is d0_2) {
      writer.d0("featuredImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.featuredImageId)
    }
    if (value.focus is d0_2) {
      writer.d0("focus")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.focus)
    }
    if (value.hash is d0_2) {
      writer.d0("hash")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.hash)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.imageClassificationTag is d0_2) {
      writer.d0("imageClassificationTag")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.imageClassificationTag)
    }
    if (value.initDatasetId is d0_2) {
      writer.d0("initDatasetId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.initDatasetId)
    }
    if (value.instancePrompt is d0_2) {
      writer.d0("instancePrompt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.instancePrompt)
    }
    // learningRate goes through the same Order_by_ResponseAdapter chain as text columns such as
    // name. So every field of User_loras_max_order_by must hold the type that adapter writes,
    // whatever the column's own data type.
    if (value.learningRate is d0_2) {
      writer.d0("learningRate")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.learningRate)
    }
    if (value.loraLRN is d0_2) {
      writer.d0("loraLRN")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.loraLRN)
    }
    if (value.modelLRN is d0_2) {
      writer.d0("modelLRN")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.modelLRN)
    }
    if (value.name is d0_2) {
      writer.d0("name")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.name)
    }
    if (value.rank is d0_2) {
      writer.d0("rank")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.rank)
    }
    if (value.resolution is d0_2) {
      writer.d0("resolution")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.resolution)
    }
    if (value.sizeMB is d0_2) {
      writer.d0("sizeMB")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.sizeMB)
    }
    if (value.status is d0_2) {
      writer.d0("status")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.status)
    }
    // teamId and userId are plain columns here. Ordering by fields of the related team or user
    // object cannot be expressed through this type.
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.trainingEpoch is d0_2) {
      writer.d0("trainingEpoch")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.trainingEpoch)
    }
    if (value.trainingSteps is d0_2) {
      writer.d0("trainingSteps")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.trainingSteps)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.urlImage is d0_2) {
      writer.d0("urlImage")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.urlImage)
    }
    if (value.urlSource is d0_2) {
      writer.d0("urlSource")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.urlSource)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.userId)
    }
    if (value.weightDefault is d0_2) {
      writer.d0("weightDefault")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.weightDefault)
    }
    if (value.weightMax is d0_2) {
      writer.d0("weightMax")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.weightMax)
    }
    // This is the last check, so a column added below it is written after weightMin.
    if (value.weightMin is d0_2) {
      writer.d0("weightMin")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.weightMin)
    }
  }
}
