/*
 * Holds one type-erased contract together with its callback as a pair.
 */
package activity.result

import activity.result.contract.ActivityResultContract

internal class ContractCallbackPair(
    val contract: ActivityResultContract<Any?, Any?>,
    val callback: ActivityResultCallback<Any?>
)
