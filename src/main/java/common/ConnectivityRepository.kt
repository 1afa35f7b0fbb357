/*
 * What the blueprint execution poller reads about the device's connection: whether data can be
 * reached now.
 */
package common

import kotlinx.coroutines.flow.Flow

/**
 * Tells whether the device can reach the network. [dataAvailable] emits true while a connection
 * with data is up and false while it is not; the poller reads its current value with first() and
 * skips a polling round when it is false.
 */
interface ConnectivityRepository {
    val dataAvailable: Flow<Boolean>
}
