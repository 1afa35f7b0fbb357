package ai.leonardo.core.data.graphql.type.adapter

import B1.w0_2
import ai.leonardo.core.data.graphql.type.User_suspension_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Orders by the average of user_suspension columns. id is the only column and is written only when
 * it is a Present.
 */
internal object User_suspension_avg_order_by_InputAdapter : Adapter<User_suspension_avg_order_by> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_suspension_avg_order_by {
    throw w0_2.i(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_suspension_avg_order_by) {
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
