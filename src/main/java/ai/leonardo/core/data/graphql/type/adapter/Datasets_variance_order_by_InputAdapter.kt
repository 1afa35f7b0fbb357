/*
 * Turns a Datasets_variance_order_by value into request JSON, and only in that direction, because
 * fromJson always throws. The single teamId field is written into an object the caller opened, and
 * its values come from Order_by_ResponseAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_variance_order_by
import com.apollographql.apollo.api.json.JsonReader as AppComponent
import com.apollographql.apollo.api.json.JsonWriter as PresetAspectRatioSetting
import com.apollographql.apollo.api.Adapter as BuildConfigFieldsProvider
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as ErrorCode
import com.apollographql.apollo.api.Optional.Present as GraphQlVariables
import com.apollographql.apollo.api.CustomScalarAdapters as NetworkTransport

public object Datasets_variance_order_by_InputAdapter :
    BuildConfigFieldsProvider<Datasets_variance_order_by> {
  override fun fromJson(reader: AppComponent, customScalarAdapters: NetworkTransport):
      Datasets_variance_order_by {
    throw IllegalStateException("Input type used in output position")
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
      ErrorCode.present(ErrorCode.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId)
    }
  }
}
