/*
 * Describes a filter over generation notes, with one Optional condition per field plus the _and,
 * _not and _or entries.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

/**
 * Every field defaults to Absent, so a caller sets only the conditions it needs.
 */
data class Generation_notes_bool_exp(
    val _and: Optional<Any?> = Absent,
    val _not: Optional<Any?> = Absent,
    val _or: Optional<Any?> = Absent,
    val createdAt: Optional<Any?> = Absent,
    val failureReason: Optional<Any?> = Absent,
    val generation: Optional<Any?> = Absent,
    val generationId: Optional<Any?> = Absent,
    val id: Optional<Any?> = Absent,
    val notePayload: Optional<Any?> = Absent,
    val noteType: Optional<Any?> = Absent,
)
