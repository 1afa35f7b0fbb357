package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.CONTEXT_IMAGE_TYPE_comparison_exp
import app.config.ExpressionHelpers
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Writes CONTEXT_IMAGE_TYPE comparison filters into request variables. It is input-only: writing
 * is supported, reading is not.
 */
public object CONTEXT_IMAGE_TYPE_comparison_exp_InputAdapter : Adapter<CONTEXT_IMAGE_TYPE_comparison_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CONTEXT_IMAGE_TYPE_comparison_exp {
    // A response never carries this type, so reading always throws.
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Emits bare name/value pairs inside an object the caller has already opened. Keys follow this
   * fixed order whatever is set, and absent fields write nothing. For example, _gt and _nin
   * together yield "_gt" then "_nin".
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CONTEXT_IMAGE_TYPE_comparison_exp,
  ) {
    if (`value`._eq is Present<*>) {
      writer.name("_eq")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._eq)
    }
    if (`value`._gt is Present<*>) {
      writer.name("_gt")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._gt)
    }
    if (`value`._gte is Present<*>) {
      writer.name("_gte")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._gte)
    }
    // _in and _nin use their own adapter instead of the one used for single values.
    if (`value`._in is Present<*>) {
      writer.name("_in")
      ExpressionHelpers.toPredicate(Adapters.e).x(writer, customScalarAdapters,
          `value`._in)
    }
    if (`value`._is_null is Present<*>) {
      writer.name("_is_null")
      Adapters.present(Adapters.i).x(writer, customScalarAdapters,
          `value`._is_null)
    }
    if (`value`._lt is Present<*>) {
      writer.name("_lt")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._lt)
    }
    if (`value`._lte is Present<*>) {
      writer.name("_lte")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._lte)
    }
    if (`value`._neq is Present<*>) {
      writer.name("_neq")
      Adapters.present(Adapters.j).x(writer, customScalarAdapters, `value`._neq)
    }
    if (`value`._nin is Present<*>) {
      writer.name("_nin")
      ExpressionHelpers.toPredicate(Adapters.e).x(writer, customScalarAdapters,
          `value`._nin)
    }
  }
}
