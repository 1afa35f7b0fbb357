package com.amplifyframework.statemachine.util

/** Mask token - Display the first four characters and replace the rest of the string with `***`. */
internal fun String?.mask(): String {
    // Null and strings of four characters or fewer give only `***`, so a short secret is never
    // partly shown; "abcdefgh" becomes "abcd***".
    return if (this != null && length > 4) {
        "${substring(0..3)}***"
    } else {
        "***"
    }
}

/** Mask secrets within hash map. */
internal fun Map<String, String>.mask(vararg keys: String): Map<String, String> {
    return mapValues { (key, value) ->
        if (keys.contains(key)) {
            value.mask()
        } else {
            value
        }
    }
}
