/*
 * Converts the Features_constraint enum to and from a bare JSON string. fromJson resolves the text
 * through safeValueOf, and toJson writes the constant's rawValue without a key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import app.graphql.GraphqlHelpers
import ai.leonardo.core.data.graphql.type.Features_constraint
import json.AppComponent
import json.PresetAspectRatioSetting
import adapters.BuildConfigFieldsProvider
import adapters.NetworkTransport

public object Features_constraint_ResponseAdapter : BuildConfigFieldsProvider<Features_constraint>
    {
  override fun fromJson(reader: AppComponent, customScalarAdapters: NetworkTransport):
      Features_constraint {
    // The string is checked by requireNonEmptyString before safeValueOf turns it into a
    // Features_constraint.
    val rawValue = GraphqlHelpers.requireNonEmptyString(reader, "reader", customScalarAdapters,
        "customScalarAdapters")
    return Features_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: PresetAspectRatioSetting,
    customScalarAdapters: NetworkTransport,
    value: Features_constraint
  ) {
    writer.value(value.rawValue)
  }
}
