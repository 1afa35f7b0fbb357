/*
 * Deferred call that, when invoked, passes its executor, ResultCallback and w_2 argument to one
 * static helper chosen by kind and returns whatever that helper returns. Kind 0 goes to
 * CredentialProviderPlayServicesImpl and 1 to the create-restore controller. Any other value,
 * including 2 and negatives, goes to the get-restore controller, so a new kind needs its own
 * branch placed before else.
 */
package androidx.credentials.playservices

import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController

import app.activityresult.ResultCallback

import java.util.concurrent.Executor

import kotlin.jvm.internal.w_2

public class LambdaSupplier(
    public val executor: Executor,
    public val owner: ResultCallback,
    public val arg: w_2,
    public val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> CredentialProviderPlayServicesImpl.`$r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA`(
                executor,
                owner,
                arg
            )

            1 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$m3eMPmtTcPuEZFWq6z54Iqoh7qc`(
                executor,
                owner,
                arg
            )

            else -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$Qr2yod4HQKAhMYR2yqtwdQMONlk`(
                executor,
                owner,
                arg
            )
        }
    }
}
