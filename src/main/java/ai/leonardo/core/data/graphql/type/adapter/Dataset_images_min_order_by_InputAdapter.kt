/*
 * Serializes a Dataset_images_min_order_by input object for a GraphQL request, and never reads one
 * back. toJson visits the same nine fields as the max variant, in the same order. For each field
 * that is Optional.Present, it hands the key to d0 and the value to the Order_by_ResponseAdapter
 * chain. Unset fields produce no writer calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Dataset_images_min_order_by

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

internal object Dataset_images_min_order_by_InputAdapter : a_2<Dataset_images_min_order_by> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Dataset_images_min_order_by {
    // Any attempt to decode this type from a response fails with IllegalStateException. Only the
    // toJson direction is meant to be used.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Dataset_images_min_order_by,
  ) {
    // The Present check distinguishes an unset field from a set one. With Optional.Absent, neither
    // the key nor a value is produced for caption.
    if (value.caption is d0_2) {
      writer.d0("caption")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.caption)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.datasetId is d0_2) {
      writer.d0("datasetId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.datasetId)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }
    if (value.moderation_result is d0_2) {
      writer.d0("moderation_result")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.moderation_result)
    }
    if (value.originalGenerationId is d0_2) {
      writer.d0("originalGenerationId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.originalGenerationId)
    }
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.updatedAt)
    }
    // url comes last in the check order. With, say, caption and url both present, caption's key
    // precedes url's in the output.
    if (value.url is d0_2) {
      writer.d0("url")
      c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.url)
    }
  }
}
