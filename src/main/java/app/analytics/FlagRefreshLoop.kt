package app.analytics

import kotlinx.coroutines.delay

/**
 * One refresh pass: reads the keys of every flag the LaunchDarkly client currently holds,
 * passes them to [updateFlags] and then waits `timeout` milliseconds.
 */
internal suspend fun LaunchDarklyRemoteValuesRepository.refreshFlags() {
    val start = System.currentTimeMillis()
    val client = ldClientManager.getClientInstance()
    val keys = client.f().keys.toList()
    updateFlags(keys)
    val elapsedMillis = System.currentTimeMillis() - start
    // Waits the full timeout after the update finishes, so passes are spaced by update time plus
    // timeout.
    delay(timeout)
}
