package ai.leonardo.core.`data`.graphql.type.adapter

import ai.leonardo.core.`data`.graphql.type.Model_asset_texture_generations_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object Model_asset_texture_generations_stddev_samp_order_by_InputAdapter :
    Adapter<Model_asset_texture_generations_stddev_samp_order_by> {
  /**
   * Input types are only ever sent, never read, so this always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_stddev_samp_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Keys go out in a fixed order: apiDollarCost, seed, teamId, tokenCost. An empty value writes no
   * keys.
   */
  public override
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Model_asset_texture_generations_stddev_samp_order_by) {
    // A field that is not Present is skipped, so its key is left out entirely.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }

    if (value.seed is Present) {
      writer.name("seed")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.seed)
    }

    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }

    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
  }
}
