/*
 * Runnable that carries a ResultCallback and a w_2 argument and, when run, passes both to one
 * static helper chosen by kind. Kind 0 goes to CredentialProviderPlayServicesImpl, 1 to the
 * create-restore controller and 2 to the get-restore controller. Every other value, including
 * negatives, goes to SignalCredentialStateController. Nothing is returned; any effect comes from
 * the chosen helper.
 */
package androidx.credentials.playservices

import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController

import app.activityresult.ResultCallback

import kotlin.jvm.internal.w_2

public class LambdaRunnable(
    public val owner: ResultCallback,
    public val arg: w_2,
    public val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(owner, arg)
            1 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$eUq3UCbIYQWF59tCZiY4H25mYZU`(
                owner,
                arg
            )

            2 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$vw_ntyNwI101GixVLVll1_GMkj4`(
                owner,
                arg
            )

            else -> SignalCredentialStateController.`$r8$lambda$a1iprMjAVocEOB93f2u_yyTumBs`(owner, arg)
        }
    }
}
