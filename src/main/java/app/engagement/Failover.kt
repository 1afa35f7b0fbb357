package app.engagement

import kotlinx.coroutines.flow.first
import app.config.StoragePermission

/**
 * Keeps a boolean flag per [StoragePermission] in the data store.
 */
internal class Failover(
    private val dataStore: DataStoreRepository,
) {
  /** Reads the flag stored for [permission]; false when none is stored. */
  suspend fun isRemembered(permission: StoragePermission): Boolean =
      dataStore.observeBoolean(permission.name).first() ?: false

  /** Sets the flag for [permission]. */
  suspend fun rememberDenial(permission: StoragePermission) {
    // The key is the enum constant's name, so renaming a constant loses its stored flag.
    dataStore.putBoolean(permission.name , true)
  }
}
