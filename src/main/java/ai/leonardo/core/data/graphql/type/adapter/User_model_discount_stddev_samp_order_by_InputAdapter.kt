/*
 * Serializes the stddev_samp ordering input for user model discounts into JSON for Apollo
 * requests. toJson checks each Optional field and writes a name/value pair only when it is
 * Present, apiDiscountPercentage and then id. Values go through Order_by_ResponseAdapter. The
 * enclosing object must already be open when toJson is called.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_model_discount_stddev_samp_order_by_InputAdapter :
    Adapter<User_model_discount_stddev_samp_order_by> {
  /**
   * Reading this input type is not supported, so fromJson always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_stddev_samp_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_stddev_samp_order_by,
  ) {
    // An Absent field is skipped, so the server receives no key for it instead of a null.
    if (value.apiDiscountPercentage is Present) {
      writer.name("apiDiscountPercentage")
      // present() unwraps the Optional, and nullable() writes JSON null when the Present value is
      // null.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiDiscountPercentage)
    }
    if (value.id is Present) {
      writer.name("id")
      // With both fields Absent the method writes nothing, which leaves an empty object if the
      // caller wraps it.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
