package app.engagement

import kotlinx.coroutines.delay

suspend fun LaunchDarklyRemoteValuesRepository.refreshFlags() {
    val startTime = System.currentTimeMillis()

    val ldClient = ldClientManager.getClient()
    // Reads the client's current key set and updates those keys.
    updateFlags(ldClient.allFlags().keys.toList())

    val endTime = System.currentTimeMillis()
    // Always suspends for the full update delay after updating before returning.
    delay(updateDelay)
}
