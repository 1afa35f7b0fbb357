/*
 * Writes a Generation_alriren_variance_order_by input as JSON name/value pairs for a request and
 * refuses to read one from JSON. Each of the ten fields is an Optional, and toJson checks them in
 * a fixed sequence, writing a key and value for each Present field and nothing for each Absent
 * field. The enclosing braces are not written here, so the writer must already be positioned
 * inside an open object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object Generation_alriren_variance_order_by_InputAdapter : Adapter<Generation_alriren_variance_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_variance_order_by {
    // Parsing is unsupported for this input type, so any call throws IllegalStateException
    // straight away.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_variance_order_by,
  ) {
    // A key is written only when its field is Present, and always before the value, which keeps
    // the JSON well formed. Present(null) also passes and becomes "CFGScaleApplied": null.
    if (`value`.CFGScaleApplied is Optional.Present) {
      writer.name("CFGScaleApplied")
      // present() unwraps the Optional and nullable() writes null itself for a null value, so
      // Order_by_ResponseAdapter sees only non-null values.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.CFGScaleApplied)
    }
    if (`value`.alrirenId is Optional.Present) {
      writer.name("alrirenId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.alrirenId)
    }
    if (`value`.alrirenOrder is Optional.Present) {
      writer.name("alrirenOrder")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.alrirenOrder)
    }
    if (`value`.alrirenPreprocessorMatrixId is Optional.Present) {
      writer.name("alrirenPreprocessorMatrixId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.alrirenPreprocessorMatrixId)
    }
    if (`value`.endControlStep is Optional.Present) {
      writer.name("endControlStep")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.endControlStep)
    }
    // Example: if every field is Absent, none of these branches runs and the caller's object stays
    // empty; if only id is Present, the body is the single id pair.
    if (`value`.id is Optional.Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.id)
    }
    if (`value`.influence is Optional.Present) {
      writer.name("influence")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.influence)
    }
    if (`value`.reposeInitImageId is Optional.Present) {
      writer.name("reposeInitImageId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.reposeInitImageId)
    }
    if (`value`.startControlStep is Optional.Present) {
      writer.name("startControlStep")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.startControlStep)
    }
    if (`value`.weightApplied is Optional.Present) {
      writer.name("weightApplied")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, `value`.weightApplied)
    }
  }
}
