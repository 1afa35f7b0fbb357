// Outline helpers of the screens and events built with the app.tokens.ui text types: toString and
// hashCode steps, the composite key hash write of a layout node, grouped string reads and the
// lookup of a held state mutex. The plain-text wrappers are in PlainTextHelpers.
package app.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.media3.common.util.Log

import app.config.ExpressionHelpers
import app.coroutines2.SavedStateFlowMutexKey

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.sync.Mutex

/**
 * The outline helpers: each member stands for one short sequence of calls that many callers
 * shared; those that [ExpressionHelpers] also holds pass through to it.
 */
object HashUtils {

    /** prefix + value + suffix, as a data class's toString writes its one Boolean field. */
    @JvmStatic
    fun concat(prefix: String, suffix: String, value: Boolean): String =
        ExpressionHelpers.concatBoolean(prefix, suffix, value)

    /** The same string as [concat]. */
    @JvmStatic
    fun format(prefix: String, suffix: String, value: Boolean): String = concat(prefix, suffix, value)

    /** The same string as [concat]. */
    @JvmStatic
    fun formatBoolean(prefix: String, suffix: String, value: Boolean): String = concat(prefix, suffix, value)

    /** The same string as [concat]. */
    @JvmStatic
    fun wrapBoolean(prefix: String, suffix: String, value: Boolean): String = concat(prefix, suffix, value)

    /** The same string as [concat]. */
    @JvmStatic
    fun concatWithBoolean(prefix: String, suffix: String, value: Boolean): String = concat(prefix, suffix, value)

    /** The same string as [concat]. */
    @JvmStatic
    fun wrapString(prefix: String, suffix: String, value: Boolean): String = concat(prefix, suffix, value)

    /** The same string as [concat]. */
    @JvmStatic
    fun wrap(prefix: String, suffix: String, value: Boolean): String = concat(prefix, suffix, value)

    /** Appends the last Boolean field and the closing text; returns all the builder holds. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Boolean, suffix: String): String =
        ExpressionHelpers.appendClosing(builder, value, suffix)

    /** The same string as [appendAndClose]. */
    @JvmStatic
    fun finishWithBoolean(builder: StringBuilder, value: Boolean, suffix: String): String =
        appendAndClose(builder, value, suffix)

    /** One hashCode step: (hash + value's hash) * multiplier. */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Boolean): Int =
        ExpressionHelpers.combineHash(hash, multiplier, value)

    /** The same step as [combine]. */
    @JvmStatic
    fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = combine(hash, multiplier, value)

    /**
     * Remembers the composite key hash and applies it to the node with [setter]; the caller has
     * checked that the node is new or the hash changed.
     */
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** The same write as [updateCompositeKeyHash]. */
    @JvmStatic
    fun <T> updateHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        updateCompositeKeyHash(hash, composer, value, setter)

    /** The same write as [updateCompositeKeyHash]. */
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        updateCompositeKeyHash(hash, composer, value, setter)

    /** The same write as [updateCompositeKeyHash]. */
    @JvmStatic
    fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        updateCompositeKeyHash(hash, composer, value, setter)

    /** The same write as [updateCompositeKeyHash]. */
    @JvmStatic
    fun <T> storeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        updateCompositeKeyHash(hash, composer, value, setter)

    /** The same write as [updateCompositeKeyHash]. */
    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        updateCompositeKeyHash(hash, composer, value, setter)

    /** The same write as [updateCompositeKeyHash]. */
    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        updateCompositeKeyHash(hash, composer, value, setter)

    /** The same write as [updateCompositeKeyHash]. */
    @JvmStatic
    fun <T> applyKey(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        updateCompositeKeyHash(hash, composer, value, setter)

    /** Reads string resource [resId] inside a replace group with [key]. */
    @JvmStatic
    fun stringResource(composer: Composer, key: Int, resId: Int, content: Composer, unused: Boolean): String =
        ExpressionHelpers.resolveAndApply(composer, key, resId, content, unused)

    /** The same read as [stringResource]. */
    @JvmStatic
    fun resourceString(composer: Composer, key: Int, resId: Int, content: Composer, unused: Boolean): String =
        stringResource(composer, key, resId, content, unused)

    /** The same read as [stringResource], under the name the dialog buttons call it by. */
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, resId: Int, content: Composer, unused: Boolean): String =
        stringResource(composer, key, resId, content, unused)

    /** Closes an empty replace group and gives the exception for an unmatched `when`. */
    @JvmStatic
    fun unexpectedState(composer: Composer, hashCode: Int, unused: Boolean): NoWhenBranchMatchedException =
        ExpressionHelpers.noWhenBranch(composer, hashCode, unused)

    /** The same as [unexpectedState]. */
    @JvmStatic
    fun invalidBranch(composer: Composer, hashCode: Int, unused: Boolean) = unexpectedState(composer, hashCode, unused)

    /** The same as [unexpectedState]. */
    @JvmStatic
    fun unmatchedBranch(composer: Composer, hashCode: Int, unused: Boolean) = unexpectedState(composer, hashCode, unused)

    /** The element that marks this mutex as held by the current coroutine, or null. */
    @JvmStatic
    fun findInContext(mutex: Mutex, context: CoroutineContext): CoroutineContext.Element? =
        context.get(SavedStateFlowMutexKey(mutex))

    /** The same lookup as [findInContext]. */
    @JvmStatic
    fun findMutexElement(mutex: Mutex, context: CoroutineContext): CoroutineContext.Element? =
        findInContext(mutex, context)

    /** Restores the canvas saved before a transformed draw and puts back the drawing size. */
    @JvmStatic
    fun restore(drawContext: DrawContext, size: Size) {
        drawContext.canvas.restore()
        drawContext.size = size
    }

    /** Logs a warning whose text is the message followed by the value. */
    @JvmStatic
    fun logWithValue(message: String, value: Int, tag: String) {
        Log.w(tag, message + value)
    }
}
