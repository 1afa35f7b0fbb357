package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serialises the aggregate filter. Only toJson is usable, because this is an input type.
 */
public object User_accepted_terms_of_services_aggregate_bool_exp_InputAdapter :
    Adapter<User_accepted_terms_of_services_aggregate_bool_exp> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_accepted_terms_of_services_aggregate_bool_exp {
    // Reading this type is unsupported. error() throws IllegalStateException, so every fromJson
    // call fails.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_accepted_terms_of_services_aggregate_bool_exp,
  ) {
    // The count key is written only when the field is a Present. Any other value leaves the key out
    // of the object.
    if (value.count is Present) {
      writer.name("count")
      User_accepted_terms_of_services_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
