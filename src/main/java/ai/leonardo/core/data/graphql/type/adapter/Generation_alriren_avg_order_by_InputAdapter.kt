package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_avg_order_by

import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present

import vn.JsonReader
import vn.JsonWriter

object Generation_alriren_avg_order_by_InputAdapter :
      Adapter<Generation_alriren_avg_order_by> {
  /**
   * This type is only serialized, never parsed. Reading it always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_avg_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_avg_order_by,
  ) {
    // Each column key is written only when its value is Present. Unset columns add no key, and
    // with none set nothing is written. Every column goes through the same
    // Order_by_ResponseAdapter. The cast after each check cannot fail.
    if (value.CFGScaleApplied is Present<*>) {
      writer.d0("CFGScaleApplied")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.CFGScaleApplied as Present<*>)
    }
    if (value.alrirenId is Present<*>) {
      writer.d0("alrirenId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.alrirenId as Present<*>)
    }
    if (value.alrirenOrder is Present<*>) {
      writer.d0("alrirenOrder")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.alrirenOrder as Present<*>)
    }
    if (value.alrirenPreprocessorMatrixId is Present<*>) {
      writer.d0("alrirenPreprocessorMatrixId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.alrirenPreprocessorMatrixId as Present<*>)
    }
    if (value.endControlStep is Present<*>) {
      writer.d0("endControlStep")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.endControlStep as Present<*>)
    }
    // A new column needs its own Present check and matching key string. Without the check, an
    // unset value would reach the cast and throw.
    if (value.id is Present<*>) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id as Present<*>)
    }
    if (value.influence is Present<*>) {
      writer.d0("influence")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.influence as Present<*>)
    }
    if (value.reposeInitImageId is Present<*>) {
      writer.d0("reposeInitImageId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.reposeInitImageId as Present<*>)
    }
    if (value.startControlStep is Present<*>) {
      writer.d0("startControlStep")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.startControlStep as Present<*>)
    }
    if (value.weightApplied is Present<*>) {
      writer.d0("weightApplied")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.weightApplied as Present<*>)
    }
  }
}
