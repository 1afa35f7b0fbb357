/*
 * The minified name under which lowered callers reach Apollo's Optional.Present, an input value
 * that is given.
 */
package rn

import com.apollographql.apollo.api.Optional

/** Apollo's Optional.Present under its minified name. */
typealias d0_2<V> = Optional.Present<V>
