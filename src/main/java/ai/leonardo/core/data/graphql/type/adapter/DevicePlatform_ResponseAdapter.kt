/*
 * Maps the DevicePlatform enum to a plain JSON string in both directions. fromJson reads a string
 * and resolves it with safeValueOf, and toJson writes back that constant's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.graphql.GraphqlHelpers
import ai.leonardo.core.data.graphql.type.DevicePlatform
import json.AppComponent
import json.PresetAspectRatioSetting
import adapters.BuildConfigFieldsProvider
import adapters.NetworkTransport

public object DevicePlatform_ResponseAdapter : BuildConfigFieldsProvider<DevicePlatform> {
  override fun fromJson(reader: AppComponent, customScalarAdapters: NetworkTransport):
      DevicePlatform {
    // The string is checked by requireNonEmptyString before it is turned into a constant.
    val rawValue = GraphqlHelpers.requireNonEmptyString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return DevicePlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: PresetAspectRatioSetting,
    customScalarAdapters: NetworkTransport,
    value: DevicePlatform
  ) {
    // Writes only the raw string, with no name, so the caller must already have written the key.
    writer.value(value.rawValue)
  }
}
