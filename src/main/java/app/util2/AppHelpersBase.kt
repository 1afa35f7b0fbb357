/*
 * The class that the shrinker merged DataStore's typed preference-key factories into, and that
 * small sealed types of the app (the editor's UI-option states, the top-up results) extend.
 * Its companion also holds the generated response adapters' missing-field failure.
 */
package app.util2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader

/** Base of the merged small types, with the preference-key factories merged into it. */
abstract class AppHelpers {

    companion object {

        /** The preference key named [name] for a Boolean value. */
        @JvmStatic
        fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

        /** The preference key named [name] for a Double value. */
        @JvmStatic
        fun doubleKey(name: String): Preferences.Key<Double> = doublePreferencesKey(name)

        /** The preference key named [name] for an Int value. */
        @JvmStatic
        fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)

        /** The preference key named [name] for a String value. */
        @JvmStatic
        fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

        /** The preference key named [name] for a Long value. */
        @JvmStatic
        fun toKeyName(name: String): Preferences.Key<Long> = longPreferencesKey(name)

        /** The preference key named [name] for a set of strings. */
        @JvmStatic
        fun toFieldName(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)

        /** Fails a generated response adapter's read: the field [name] is missing or null where [reader] stands. */
        @JvmStatic
        fun throwMissingField(reader: JsonReader, name: String): Nothing = missingField(reader, name)
    }
}
