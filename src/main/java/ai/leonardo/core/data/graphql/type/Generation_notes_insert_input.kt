/*
 * Carries the field values for inserting a generation note; each field defaults to Absent, so
 * unset fields stay distinguishable from explicit nulls.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Generation_notes_insert_input(
    val createdAt: Optional<Any?> = Absent,
    val failureReason: Optional<Any?> = Absent,
    val generation: Optional<Any?> = Absent,
    val generationId: Optional<Any?> = Absent,
    val id: Optional<Any?> = Absent,
    val notePayload: Optional<Any?> = Absent,
    val noteType: Optional<Any?> = Absent,
)
