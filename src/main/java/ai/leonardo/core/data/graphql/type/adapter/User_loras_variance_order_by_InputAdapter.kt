package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes a variance ordering over user LoRA columns. Every field goes through the same
 * Order_by_ResponseAdapter chain, so adding a column means adding one more block of this shape.
 */
public object User_loras_variance_order_by_InputAdapter : Adapter<User_loras_variance_order_by> {
  /**
   * This type is input-only: reading it back is not supported and always throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_variance_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Writes the fifteen fields in alphabetical order, each guarded the same way.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_variance_order_by,
  ) {
    // A field is written only when its value is an rn.d0_2 instance. For any other value the whole
    // block, including the field name, is skipped, so an unset field is left out.
    if (value.alpha is rn.d0_2) {
      writer.name("alpha")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.alpha)
    }
    if (value.apiDollarCost is rn.d0_2) {
      writer.name("apiDollarCost")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    if (value.batchSize is rn.d0_2) {
      writer.name("batchSize")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.batchSize)
    }
    if (value.id is rn.d0_2) {
      writer.name("id")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.learningRate is rn.d0_2) {
      writer.name("learningRate")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.learningRate)
    }
    if (value.rank is rn.d0_2) {
      writer.name("rank")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.rank)
    }
    if (value.resolution is rn.d0_2) {
      writer.name("resolution")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.resolution)
    }
    if (value.sizeMB is rn.d0_2) {
      writer.name("sizeMB")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sizeMB)
    }
    if (value.teamId is rn.d0_2) {
      writer.name("teamId")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is rn.d0_2) {
      writer.name("tokenCost")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.tokenCost)
    }
    if (value.trainingEpoch is rn.d0_2) {
      writer.name("trainingEpoch")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.trainingEpoch)
    }
    if (value.trainingSteps is rn.d0_2) {
      writer.name("trainingSteps")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.trainingSteps)
    }
    if (value.weightDefault is rn.d0_2) {
      writer.name("weightDefault")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is rn.d0_2) {
      writer.name("weightMax")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightMax)
    }
    if (value.weightMin is rn.d0_2) {
      writer.name("weightMin")

      Order_by_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.weightMin)
    }
  }
}
