/*
 * Rethrows the receiver when it is an instance of reified T; a null receiver never matches.
 */
package com.amplifyframework.util

import com.amplifyframework.annotations.InternalAmplifyApi

/**
 * Kotlin convenience method
 */
@InternalAmplifyApi
inline fun <reified T : Throwable> Exception?.throwIf() {
    if (this is T) throw this
}
