/*
 * Turns a Datasets_variance_order_by value into request JSON, and only in that direction, because
 * fromJson always throws. The single teamId field is written into an object the caller opened, and
 * its values come from Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.graphql.GraphqlHelpers
import ai.leonardo.core.data.graphql.type.Datasets_variance_order_by
import json.AppComponent
import json.PresetAspectRatioSetting
import adapters.BuildConfigFieldsProvider
import adapters.ErrorCode
import adapters.GraphQlVariables
import adapters.NetworkTransport

public object Datasets_variance_order_by_InputAdapter :
    BuildConfigFieldsProvider<Datasets_variance_order_by> {
  override fun fromJson(reader: AppComponent, customScalarAdapters: NetworkTransport):
      Datasets_variance_order_by {
    throw GraphqlHelpers.illegalStateFor(
      reader,
      "reader",
      customScalarAdapters,
      "customScalarAdapters",
      "Input type used in output position")
  }

  override fun toJson(
    writer: PresetAspectRatioSetting,
    customScalarAdapters: NetworkTransport,
    value: Datasets_variance_order_by
  ) {
    // The check leaves "teamId" out unless the field is a GraphQlVariables instance. An empty
    // value therefore writes no key at all, not a null.
    if (value.teamId is GraphQlVariables) {
      writer.name("teamId")
      ErrorCode.optional(ErrorCode.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId)
    }
  }
}
