package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_accepted_terms_of_services_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object User_accepted_terms_of_services_aggregate_bool_exp_count_InputAdapter :
    Adapter<User_accepted_terms_of_services_aggregate_bool_exp_count> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_accepted_terms_of_services_aggregate_bool_exp_count {
    // Input-only type, so fromJson always throws IllegalStateException.
    throw error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_accepted_terms_of_services_aggregate_bool_exp_count,
  ) {
    // Each optional key below is written only when its field is a Present. Otherwise the key is left
    // out entirely.
    if (value.arguments is Present) {
      writer.name("arguments")
      User_accepted_terms_of_services_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      User_accepted_terms_of_services_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no presence check. It is always written, so the value must carry it.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
