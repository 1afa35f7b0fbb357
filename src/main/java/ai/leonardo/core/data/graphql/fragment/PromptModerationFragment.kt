/*
 * Holds a prompt moderation result whose info list may be null.
 */
package ai.leonardo.core.data.graphql.fragment

import xn.s_2

data class PromptModerationFragment(
    val info: List<String>?
) : s_2
