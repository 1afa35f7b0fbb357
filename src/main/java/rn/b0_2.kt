/*
 * The minified name under which lowered callers reach Apollo's Operation, a GraphQL query,
 * mutation or subscription (its name() names it in messages).
 */
package rn

import com.apollographql.apollo.api.Operation

/** Apollo's Operation, of any data type, under its minified name. */
typealias b0_2 = Operation<*>
