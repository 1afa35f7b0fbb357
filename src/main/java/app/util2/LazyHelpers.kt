/*
 * The outline class that the shrinker merged the lazy-delegate factories into (LazyKt), beside the
 * Apollo request-variables helper that sent requests log; callers reach it by its short name.
 */
@file:Suppress("ClassName")
@file:OptIn(ApolloInternal::class)

package app.util2

import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.variables

/**
 * Static helpers kept under the short name their callers use: lazy values and the variables of
 * an Apollo operation.
 */
object a0_2 {

    /** A lazy value computed once by [initializer] with the given thread-safety [mode]. */
    @JvmStatic
    fun <T> w(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /** A synchronized lazy value computed once by [initializer]. */
    @JvmStatic
    fun <T> x(initializer: () -> T): Lazy<T> = lazy(initializer)

    /**
     * The variables of [operation] written with [customScalarAdapters]; [withDefaultValues] also
     * writes the variables left at their default values.
     */
    @JvmStatic
    fun <D : Executable.Data> J(
        operation: Executable<D>,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ): Executable.Variables = operation.variables(customScalarAdapters, withDefaultValues)
}
