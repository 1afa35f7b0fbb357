/*
 * Runnable that holds a credential callback and an exception and, when run, passes both, callback
 * first, to one helper chosen by the kind: 0 to CredentialProviderPlayServicesImpl, 1 to
 * CreateDigitalCredentialController, 2 to the create-restore controller, and any other value to
 * the get-restore controller.
 */
package androidx.credentials.playservices;

import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import callback.CredentialCallback;

public final class f_2 implements Runnable {
    public final int a;
    public final CredentialCallback b;
    public final Exception c;

    public f_2(CredentialCallback callback, Exception exception, int kind) {
        a = kind;
        b = callback;
        c = exception;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(b, c);
                return;
            case 1:
                CreateDigitalCredentialController.$r8$lambda$6AHM4Ecq_jSoj6uE8tvEtNKfUB4(b, c);
                return;
            case 2:
                CredentialProviderCreateRestoreCredentialController.$r8$lambda$_grL4I3hEFlp7E_aiVKZRHqZH9s(b, c);
                return;
            // Kind 3 and every value other than 0 to 2 land here.
            default:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$hHHRU_r8yQ6pC85WTLEcbfy_LJY(b, c);
                return;
        }
    }
}
