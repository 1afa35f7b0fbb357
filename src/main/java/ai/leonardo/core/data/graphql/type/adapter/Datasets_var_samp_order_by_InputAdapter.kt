/*
 * Turns a Datasets_var_samp_order_by value into request JSON, and only in that direction, because
 * reading one back is refused. toJson writes name/value pairs into an object that the caller has
 * already opened. teamId is the only field, and it is encoded through the shared
 * Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.graphql.GraphqlHelpers
import ai.leonardo.core.data.graphql.type.Datasets_var_samp_order_by
import json.AppComponent
import json.PresetAspectRatioSetting
import adapters.BuildConfigFieldsProvider
import adapters.ErrorCode
import adapters.GraphQlVariables
import adapters.NetworkTransport

public object Datasets_var_samp_order_by_InputAdapter :
    BuildConfigFieldsProvider<Datasets_var_samp_order_by> {
  override fun fromJson(reader: AppComponent, customScalarAdapters: NetworkTransport):
      Datasets_var_samp_order_by {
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
    value: Datasets_var_samp_order_by
  ) {
    // teamId is written only when it is a GraphQlVariables instance. Otherwise the "teamId" key is
    // left out of the output entirely, so an unset field adds nothing.
    if (value.teamId is GraphQlVariables) {
      writer.name("teamId")
      ErrorCode.optional(ErrorCode.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId)
    }
  }
}
