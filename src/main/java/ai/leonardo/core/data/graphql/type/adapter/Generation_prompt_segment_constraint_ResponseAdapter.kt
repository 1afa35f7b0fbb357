/*
 * Maps the Generation_prompt_segment_constraint enum to and from its raw JSON string, so unlike
 * the input adapters in this package it works in both directions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_prompt_segment_constraint

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Response adapter for [Generation_prompt_segment_constraint].
 */
public object Generation_prompt_segment_constraint_ResponseAdapter :
    Adapter<Generation_prompt_segment_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_prompt_segment_constraint {
    // The !! throws if the reader returns null at this position; otherwise the raw string is
    // resolved through safeValueOf.
    val rawValue = reader.nextString()!!
    val value = Generation_prompt_segment_constraint.safeValueOf(rawValue)
    return value
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_prompt_segment_constraint,
  ) {
    // Writes rawValue as a plain JSON string, with no object wrapper.
    writer.value(value.rawValue)
  }
}
