/*
 * Builds a NewPlanPurchased from a replacement and a purchase, and merges entries from a
 * SharedPreferences view into a DataStore Preferences snapshot. The merge fills only missing keys,
 * so values already in memory win.
 */
package app.state6

import com.android.billingclient.api.Purchase

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

object ReplacementPurchaseFlow {
    fun planPurchased(
        subscriptionReplacement: SubscriptionReplacement?,
        purchase: Purchase?,
    ): NewPlanPurchased? {
        // Returns null when either argument is null, so a purchase with no replacement produces no
        // event.
        return purchase?.let { purchase ->
            subscriptionReplacement?.let {
                NewPlanPurchased(
                    subscriptionReplacement = subscriptionReplacement,
                    purchaseTimeMillis = purchase.purchaseTime,
                    newPlanPurchaseToken = purchase.purchaseToken,
                    obfuscatedAccountId = purchase.accountIdentifiers?.obfuscatedAccountId
                )
            }
        }
    }

    fun applyPreferences(
        diskPreferences: SharedPreferencesView,
        memoryPreferences: Preferences
    ): Preferences {
        // Compares by key name alone, whatever the stored type; e.g. memory holding "theme" and
        // disk holding "theme" and "volume" copies only "volume".
        val existingSecureKeys = memoryPreferences.asMap().keys.map { it.name }

        // Only keys that don't already exist in the current preferences are restored
        val restorablePrefs = diskPreferences.getAll().filter { it.key !in existingSecureKeys }

        // Edits a mutable copy, leaving memoryPreferences unchanged, and returns it as a read-only
        // snapshot.
        val mutablePreferences = memoryPreferences.toMutablePreferences()
        for ((key, value) in restorablePrefs) {
            // Values of any other type, and null values, match no branch and are not copied.
            when (value) {
                is Boolean -> mutablePreferences[booleanPreferencesKey(key)] = value
                is Float -> mutablePreferences[floatPreferencesKey(key)] = value
                is Int -> mutablePreferences[intPreferencesKey(key)] = value
                is Long -> mutablePreferences[longPreferencesKey(key)] = value
                is String -> mutablePreferences[stringPreferencesKey(key)] = value
                is Set<*> -> {
                    // Cast to Set<String> since we know these from storage are string sets
                    @Suppress("UNCHECKED_CAST")
                    mutablePreferences[stringSetPreferencesKey(key)] = value as Set<String>
                }
            }
        }
        return mutablePreferences.toPreferences()
    }
}
