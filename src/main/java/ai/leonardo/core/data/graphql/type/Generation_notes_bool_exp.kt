/*
 * Describes a filter over generation notes, with one Optional condition per field plus the _and,
 * _not and _or entries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so a caller sets only the conditions it needs.
 */
data class Generation_notes_bool_exp(
    val _and: Optional<List<Generation_notes_bool_exp>?> = Absent,
    val _not: Optional<Generation_notes_bool_exp?> = Absent,
    val _or: Optional<List<Generation_notes_bool_exp>?> = Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
    val failureReason: Optional<Jsonb_comparison_exp?> = Absent,
    val generation: Optional<Any?> = Absent,
    val generationId: Optional<Uuid_comparison_exp?> = Absent,
    val id: Optional<Bigint_comparison_exp?> = Absent,
    val notePayload: Optional<Jsonb_comparison_exp?> = Absent,
    val noteType: Optional<GENERATION_NOTE_TYPE_comparison_exp?> = Absent,
)
