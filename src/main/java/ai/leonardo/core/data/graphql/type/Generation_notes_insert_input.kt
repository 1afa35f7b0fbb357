/*
 * Carries the field values for inserting a generation note; each field defaults to Absent, so
 * unset fields stay distinguishable from explicit nulls.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_notes_insert_input(
    val createdAt: Optional<String?> = Absent,
    val failureReason: Optional<Any?> = Absent,
    val generation: Optional<Any?> = Absent,
    val generationId: Optional<String?> = Absent,
    val id: Optional<Double?> = Absent,
    val notePayload: Optional<Any?> = Absent,
    val noteType: Optional<String?> = Absent,
)
