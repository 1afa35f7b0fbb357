/*
 * Failure listener for credential tasks. It keeps a cancellation signal, an executor and a
 * callback, and on failure passes all three plus the exception to one handler chosen by the kind.
 * Kind 0 goes to CredentialProviderPlayServicesImpl, 1 to the create-restore-credential
 * controller, and any other value to the get-restore-credential controller.
 */
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import callback.CredentialCallback;

import java.util.concurrent.Executor;

import tasks.FailureListener;

public final class c_2 implements FailureListener {
    public final int a;
    public final CancellationSignal b;
    public final Executor c;
    public final CredentialCallback d;

    public c_2(CancellationSignal signal, Executor executor, CredentialCallback callback, int kind) {
        a = kind;
        b = signal;
        c = executor;
        d = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Arguments always go in the order signal, executor, callback, exception; none is checked
        // for null here.
        switch (a) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(b, c, d, exc);
                return;
            case 1:
                CredentialProviderCreateRestoreCredentialController.$r8$lambda$ze7d2_rwDYdgQ7CRcUoA7qz8XOk(b, c, d, exc);
                return;
            default:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$tO6y8ElnBXVfZNoZjI_XJpiQLZI(b, c, d, exc);
                return;
        }
    }
}
