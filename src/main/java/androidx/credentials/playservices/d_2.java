/*
 * Deferred failure work as a Function0. It holds an exception, an executor and a callback, and
 * when invoked hands them to one helper chosen by the kind and returns that helper's result. Kind
 * 0 goes to CredentialProviderPlayServicesImpl, 1 to CreateDigitalCredentialController, 2 to the
 * create-restore controller, and anything else to the get-restore controller.
 */
package androidx.credentials.playservices;

import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import callback.CredentialCallback;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

public final class d_2 implements Function0 {
    public final int a;
    public final Exception d;
    public final Executor b;
    public final CredentialCallback c;

    /**
     * Shortcut constructor that always produces kind 0.
     */
    public d_2(Exception exception, Executor executor, CredentialCallback callback) {
        a = 0;
        d = exception;
        this.b = executor;
        this.c = callback;
    }

    public d_2(Executor executor, CredentialCallback callback, Exception exception, int kind) {
        a = kind;
        b = executor;
        c = callback;
        d = exception;
    }

    @Override
    public final Object invoke() {
        // The kind is fixed at construction, so every invoke of one instance reaches the same
        // helper.
        switch (a) {
            case 0:
                // Only kind 0 passes the exception first; the other helpers receive the executor,
                // then the callback, then the exception.
                return CredentialProviderPlayServicesImpl.$r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(d, b, c);
            case 1:
                return CreateDigitalCredentialController.$r8$lambda$d65dNeHZ_pvudacsyUobMsQHpDY(b, c, d);
            case 2:
                return CredentialProviderCreateRestoreCredentialController.$r8$lambda$UocC3QxRDoycxx6BMp6avlxBbe4(b, c, d);
            default:
                return CredentialProviderGetRestoreCredentialController.$r8$lambda$82BNbyG1HnSoswvjbSpH7RSPSSc(b, c, d);
        }
    }
}
