package app.analytics

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class RemoveEntryContinuation(val timestamp: Int, val noise: String) {
    /**
     * Only noise picks the removed entry. If that key is absent, preferences stay unchanged.
     */
    suspend operator fun invoke(preferences: MutablePreferences) {
        // keys are matched by name only, so the key's value type does not matter here
        preferences.remove(stringPreferencesKey(noise))
    }
}
