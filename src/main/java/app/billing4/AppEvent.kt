/*
 * Deep link carrying an app event name taken from a campaign path segment.
 */
package app.billing4

import navigation.DeepLink

data class AppEvent(
                    val name: String) : DeepLink()
