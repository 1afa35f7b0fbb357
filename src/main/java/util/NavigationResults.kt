/*
 * Screen helpers of the video-generation screen (package util, as it imports them): results other
 * screens leave on the current back-stack entry, and the plural tooltip of a reference limit.
 */
@file:JvmName("CaldaZaScreenUtilsKt")
package util

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.pluralStringResource
import generate.ReferenceLimit
import generate.ReferenceLimitReached
import locals.NavigationLocals

/**
 * Hands each result another screen left on the current back-stack entry's saved state (a key
 * ending in "_result_key") to [onResult] once, as (request key, result key, result), and removes
 * it. A key "request/result" names both; a key alone serves as both.
 */
@Composable
fun NavigationResultEffect(onResult: (String, String, Any?) -> Unit) {
    val entry = NavigationLocals.LocalNavController.current.currentBackStackEntry ?: return
    val currentOnResult = rememberUpdatedState(onResult)
    LaunchedEffect(entry) {
        val handle = entry.savedStateHandle
        for (key in handle.keys().filter { it.endsWith("_result_key") }) {
            val result = handle.remove<Any?>(key)
            currentOnResult.value(key.substringBefore('/'), key.substringAfter('/', key), result)
        }
    }
}

/** The tooltip of [this] limit from the plural [id] for its count, or null when nothing is limited. */
@Composable
fun ReferenceLimit?.pluralTooltip(@PluralsRes id: Int): String? {
    val reached = this as? ReferenceLimitReached ?: return null
    return pluralStringResource(id, reached.limit, reached.limit)
}
