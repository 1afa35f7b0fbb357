/*
 * Blueprints deep link; the id is the second path segment, or null.
 */
package app.billing4

import navigation.DeepLink

data class Blueprint(
                val blueprintId: String?) : DeepLink()
