/*
 * Bundles three suspend bodies chosen by kind. Kinds 0 and 1 take a HomeContent as the second
 * argument and have the captured HomeViewModel fetch that content's page with the environment's
 * current filter and false as the last flag; both bodies do the same work. Kind 2 builds a
 * NewPlanPurchased from a SubscriptionReplacement and a billing Purchase. invoke makes a fresh
 * instance for each call and runs invokeSuspend directly, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.home2

import app.billing3.NewPlanPurchased
import app.billing3.SubscriptionReplacement
import com.android.billingclient.api.Purchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several suspend lambda bodies in one class; [kind] selects which one runs.
class PurchaseCoroutine : SuspendLambda, (Any?, Any?, Any?) -> Any? {
    var state: Any? = null
    val kind: Int
    var payload: Any? = null
    /**
     * Always makes a kind 2 instance with no view model; invoke fills state and payload
     * afterwards.
     */
    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) { this.kind = 2 }
    /**
     * Kinds 0 and 1 keep the view model in payload so each fresh instance can reach it.
     */
    constructor(viewModel: HomeViewModel, continuation: Continuation<Any?>?, kind: Int) : super(3, continuation) { this.kind = kind; payload = viewModel }
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val continuation = p3 as Continuation<Any?>
                val action = PurchaseCoroutine(payload as HomeViewModel, continuation, 0)
                action.state = p2
                // The result of invokeSuspend is dropped, and kinds 0 and 1 return Unit to the
                // caller.
                action.invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val continuation = p3 as Continuation<Any?>
                val action = PurchaseCoroutine(payload as HomeViewModel, continuation, 1)
                action.state = p2
                action.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST") val continuation = p3 as Continuation<Any?>
                val action = PurchaseCoroutine(3, continuation)
                // p1 must be the replacement and p2 the purchase; swapping them fails the casts in
                // invokeSuspend.
                action.state = p1
                action.payload = p2
                return action.invokeSuspend(Result.success(Unit))
            }
        }
    }
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val actionResult: Any? = Unit
        when (kind) {
            0 -> {
                (payload as HomeViewModel).fetchPage((state as app.home2.HomeContent).pageKey, (payload as HomeViewModel).environment.filter, false)
                return actionResult
            }
            1 -> {
                (payload as HomeViewModel).fetchPage((state as app.home2.HomeContent).pageKey, (payload as HomeViewModel).environment.filter, false)
                return actionResult
            }
            else -> {
                val sub = state as SubscriptionReplacement?
                val ptrn = payload as Purchase?
                return if (sub != null && ptrn != null) {
                    NewPlanPurchased(sub, ptrn.purchaseTime, ptrn.purchaseToken, ptrn.accountIdentifiers?.obfuscatedProfileId)
                } else {
                    null
                }
            }
        }
    }
}
