/*
 * Gathers unrelated top-level helpers: two Compose layouts (a staggered grid and a pager),
 * key/value array editing, timestamp building, element validation, error-body decoding, ECDSA
 * signing, HTTP method checks, color formatting and packed text-range adjustment. The two layouts
 * follow the same path: remembered content feeds derived item-provider state, which feeds a
 * remembered measure policy and a modifier chain, and `LazyLayouts.lazyLayout` combines them. The
 * other functions are stateless and independent, except that `decodeRequest` and `decodeResponse`
 * parse the error body in the same way. They share no state and need no call order.
 */
package app.util3

import app.contract.Contract

/**
 * Base for `Contract` implementations in which the integer `kind` selects the identity behaviour.
 * Kind 12 bases `toString` and `hashCode` on the class's simple name, so every kind-12 instance of
 * one class reports the same hash code; any other kind keeps the inherited behaviour.
 */
abstract class ComposeHelpers(@JvmField val kind: Int) : Contract {


    companion object {
        const val DEFAULT_KIND = 0
    }

    override fun hashCode(): Int {
        return when (kind) {
            12 -> toString().hashCode()
            else -> super.hashCode()
        }
    }


    override fun toString(): String {
        return when (kind) {
            12 -> this::class.simpleName!!
            else -> super.toString()
        }
    }
}
