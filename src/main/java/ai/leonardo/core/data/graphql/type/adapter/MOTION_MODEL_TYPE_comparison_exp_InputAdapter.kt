package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MOTION_MODEL_TYPE_comparison_exp
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Writes a MOTION_MODEL_TYPE filter. Keys follow a fixed order and appear only for fields that are
 * Present.
 */
public object MOTION_MODEL_TYPE_comparison_exp_InputAdapter :
        Adapter<MOTION_MODEL_TYPE_comparison_exp> {
  /**
   * Decoding this input type is unsupported, so it always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MOTION_MODEL_TYPE_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MOTION_MODEL_TYPE_comparison_exp,
  ) {
    // Single-value operators carry a nullable String, while _in and _nin below carry a list of
    // Strings.
    if (value._eq is Present) {
      writer.d0("_eq")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._eq as Present<String?>)
    }
    if (value._gt is Present) {
      writer.d0("_gt")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._gt as Present<String?>)
    }
    if (value._gte is Present) {
      writer.d0("_gte")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._gte as Present<String?>)
    }
    if (value._in is Present) {
      writer.d0("_in")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._in as Present<List<String>?>)
    }
    // _is_null takes a Boolean, unlike every other operator in this filter.
    if (value._is_null is Present) {
      writer.d0("_is_null")
      Adapters.e(Adapters.i).x(writer,
          customScalarAdapters, value._is_null as Present<Boolean?>)
    }
    if (value._lt is Present) {
      writer.d0("_lt")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._lt as Present<String?>)
    }
    if (value._lte is Present) {
      writer.d0("_lte")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._lte as Present<String?>)
    }
    if (value._neq is Present) {
      writer.d0("_neq")
      Adapters.e(Adapters.j).x(writer,
          customScalarAdapters, value._neq as Present<String?>)
    }
    if (value._nin is Present) {
      writer.d0("_nin")
      Adapters.e(Adapters.b(Adapters.a(Adapters.e))).x(writer,
          customScalarAdapters, value._nin as Present<List<String>?>)
    }
  }
}
