/*
 * Holds a prompt moderation result whose info list may be null.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment.Data as s_2

data class PromptModerationFragment(
    val info: List<String>?
) : s_2
