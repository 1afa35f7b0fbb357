/*
 * The MiscUtils helpers that callers across the app reach as static members of one class:
 * string and plural resources read through the composer, Timber logging and nullable serializers.
 */
@file:OptIn(InternalComposeApi::class)

package app.core.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalResources
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import timber.log.Timber

/**
 * Static helpers shared by screens and serializers: the composable string lookups take the
 * composer explicitly, as the compiled callers pass it.
 */
object MiscUtils {

    /** Text of string resource [resId], read from the composition's resources. */
    @JvmStatic
    fun getResourceString(composer: Composer, resId: Int): String =
        composer.consume(LocalResources).getString(resId)

    /** Text of string resource [resId]; same as [getResourceString]. */
    @JvmStatic
    fun stringResource(composer: Composer, resId: Int): String = getResourceString(composer, resId)

    /** Text of string resource [resId]; same as [getResourceString]. */
    @JvmStatic
    fun restart(composer: Composer, resId: Int): String = getResourceString(composer, resId)

    /** Text of string resource [id] formatted with [args]. */
    @JvmStatic
    fun getStringFromResources(id: Int, args: Array<out Any?>, composer: Composer): String =
        composer.consume(LocalResources).getString(id, *args)

    /** Text of plural resource [id] for [quantity], formatted with [args]. */
    @JvmStatic
    fun getQuantityResourceString(id: Int, quantity: Int, args: Array<out Any?>, composer: Composer): String =
        composer.consume(LocalResources).getQuantityString(id, quantity, *args)

    /** Logs [throwable] as an error through [tag]. */
    @JvmStatic
    fun logThrowable(tag: Timber.Forest, throwable: Throwable) {
        tag.e(throwable)
    }

    /** Logs [throwable] with [message] as an error through [tag]. */
    @JvmStatic
    fun logThrowableWithMessage(tag: Timber.Forest, throwable: Throwable, message: String) {
        tag.e(throwable, message)
    }

    /** Logs [message] at debug level through [tag]. */
    @JvmStatic
    fun logDebugMessage(tag: Timber.Forest, message: String) {
        tag.d(message)
    }

    /** The serializer that also accepts null for the values [serializer] handles. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun nonNullableOrWrap(serializer: KSerializer<*>): KSerializer<Any?> =
        (serializer as KSerializer<Any>).nullable
}
