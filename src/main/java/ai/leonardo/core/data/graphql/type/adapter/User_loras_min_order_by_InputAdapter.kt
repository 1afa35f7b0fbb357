/*
 * Serializes a User_loras_min_order_by value into JSON for a GraphQL request, one key for each
 * ordering field the caller actually set. The object implements Apollo's Adapter contract in one
 * direction only. toJson walks the properties in a fixed order. For each property that is
 * Optional.Present, it passes the key string to writer.d0 and then hands the value to a chain that
 * c_2.e and c_2.b build around Order_by_ResponseAdapter. fromJson never reads anything and always
 * throws, so this adapter cannot decode a response.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_min_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Stateless singleton. Every property goes through the same Order_by_ResponseAdapter wrapping, so
 * the field blocks below differ only in the key string and the property they read.
 */
object User_loras_min_order_by_InputAdapter : a_2<User_loras_min_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_loras_min_order_by {
    // Reading is refused outright: decoding into this type raises IllegalStateException instead of
    // returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits keys only, in declaration order from alpha to weightMin, and never opens or closes an
   * enclosing object itself. Example: if only createdAt and name are Present, exactly those two
   * keys are written, createdAt first, and the other 31 properties add nothing.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_loras_min_order_by,
  ) {
    // The Present check separates a field the caller set from one left out. A property that is not
    // Present writes neither a key nor a value.
    if (value.alpha is d0_2) {
      writer.d0("alpha")
      // The Present wrapper itself is passed to x, not a value taken out of it.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.alpha)
    }
    if (value.apiDollarCost is d0_2) {
      writer.d0("apiDollarCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    if (value.apiKeyId is d0_2) {
      writer.d0("apiKeyId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.apiKeyId)
    }
    if (value.baseModel is d0_2) {
      writer.d0("baseModel")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.baseModel)
    }
    if (value.batchSize is d0_2) {
      writer.d0("batchSize")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.batchSize)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.description is d0_2) {
      writer.d0("description")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.description)
    }
    if (value.featuredImageId is d0_2) {
      writer.d0("featuredImageId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.featuredImageId)
    }
    if (value.focus is d0_2) {
      writer.d0("focus")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.focus)
    }
    if (value.hash is d0_2) {
      writer.d0("hash")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.hash)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.imageClassificationTag is d0_2) {
      writer.d0("imageClassificationTag")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.imageClassificationTag)
    }
    if (value.initDatasetId is d0_2) {
      writer.d0("initDatasetId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.initDatasetId)
    }
    if (value.instancePrompt is d0_2) {
      writer.d0("instancePrompt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.instancePrompt)
    }
    if (value.learningRate is d0_2) {
      writer.d0("learningRate")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.learningRate)
    }
    if (value.loraLRN is d0_2) {
      writer.d0("loraLRN")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.loraLRN)
    }
    if (value.modelLRN is d0_2) {
      writer.d0("modelLRN")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.modelLRN)
    }
    if (value.name is d0_2) {
      writer.d0("name")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.name)
    }
    if (value.rank is d0_2) {
      writer.d0("rank")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.rank)
    }
    if (value.resolution is d0_2) {
      writer.d0("resolution")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.resolution)
    }
    if (value.sizeMB is d0_2) {
      writer.d0("sizeMB")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.sizeMB)
    }
    if (value.status is d0_2) {
      writer.d0("status")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.status)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.tokenCost)
    }
    if (value.trainingEpoch is d0_2) {
      writer.d0("trainingEpoch")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.trainingEpoch)
    }
    if (value.trainingSteps is d0_2) {
      writer.d0("trainingSteps")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.trainingSteps)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.urlImage is d0_2) {
      writer.d0("urlImage")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.urlImage)
    }
    if (value.urlSource is d0_2) {
      writer.d0("urlSource")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.urlSource)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.userId)
    }
    if (value.weightDefault is d0_2) {
      writer.d0("weightDefault")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is d0_2) {
      writer.d0("weightMax")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightMax)
    }
    // Last of the 33 blocks. A property added to User_loras_min_order_by needs a matching block
    // here, or it is never written to the request.
    if (value.weightMin is d0_2) {
      writer.d0("weightMin")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightMin)
    }
  }
}
