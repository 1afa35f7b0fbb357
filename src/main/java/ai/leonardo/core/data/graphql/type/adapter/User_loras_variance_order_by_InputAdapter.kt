/*
 * Serializes a User_loras_variance_order_by value for use as a GraphQL input. Reading one back is
 * refused with an exception. toJson checks fifteen optional fields in a fixed order. For each one
 * that is Present, it passes a key string to d0 and then hands the field's value to the same
 * ApolloAdapters chain built around Order_by_ResponseAdapter. The object declares no fields, so
 * the single Kotlin object instance is shared by every call without carrying state between them.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_variance_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional.Present

public object User_loras_variance_order_by_InputAdapter : a_2<User_loras_variance_order_by> {
  /**
   * Every call throws IllegalStateException, so this adapter can only write this type; any path
   * that tries to parse a response into it fails immediately.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      User_loras_variance_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Keys come out in the order the checks appear here, alpha first and weightMin last, whatever
   * order the caller set them in. For example, with only rank and id Present the output holds "id"
   * and then "rank". With every field absent, nothing is passed to writer. No object is opened or
   * closed in this method.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_loras_variance_order_by,
  ) {
    // A field is written only when its value is an Present instance. For any other value the whole
    // block, including the field name, is skipped, so an unset field is left out.
    if (value.alpha is Present) {
      writer.d0("alpha")

      // All fifteen fields use this identical adapter chain around Order_by_ResponseAdapter. A
      // field added here must keep both the d0 call and the value call inside its Present check,
      // or a key could be written with no value following it.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.alpha)
    }
    if (value.apiDollarCost is Present) {
      writer.d0("apiDollarCost")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    if (value.batchSize is Present) {
      writer.d0("batchSize")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.batchSize)
    }
    if (value.id is Present) {
      writer.d0("id")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.id)
    }
    if (value.learningRate is Present) {
      writer.d0("learningRate")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.learningRate)
    }
    if (value.rank is Present) {
      writer.d0("rank")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.rank)
    }
    if (value.resolution is Present) {
      writer.d0("resolution")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.resolution)
    }
    if (value.sizeMB is Present) {
      writer.d0("sizeMB")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.sizeMB)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.d0("tokenCost")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.tokenCost)
    }
    if (value.trainingEpoch is Present) {
      writer.d0("trainingEpoch")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.trainingEpoch)
    }
    if (value.trainingSteps is Present) {
      writer.d0("trainingSteps")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.trainingSteps)
    }
    if (value.weightDefault is Present) {
      writer.d0("weightDefault")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.d0("weightMax")

      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightMax)
    }
    if (value.weightMin is Present) {
      writer.d0("weightMin")

      // weightMin is the final check, so any field appended after it will be written last.
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer,
          customScalarAdapters, value.weightMin)
    }
  }
}
