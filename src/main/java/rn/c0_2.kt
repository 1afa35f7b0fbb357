/*
 * The minified name under which lowered callers reach Apollo's Optional.Absent, an input value
 * that is left out.
 */
package rn

import com.apollographql.apollo.api.Optional

/** Apollo's Optional.Absent under its minified name; as a value it is the Absent object. */
typealias c0_2 = Optional.Absent
