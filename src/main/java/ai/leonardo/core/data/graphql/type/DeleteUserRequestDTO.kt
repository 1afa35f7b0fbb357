/*
 * Requires deletedUserId; adminDescription and initiateAt default to Absent, which is distinct
 * from an explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class DeleteUserRequestDTO(
    val adminDescription: Optional<String> = Absent,
    val deletedUserId: String,
    val initiateAt: Optional<String> = Absent
)
