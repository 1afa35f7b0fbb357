/*
 * Deferred credential work packaged as a Function0. It keeps an executor and a callback, and when
 * invoked it passes both to one of several static helpers chosen by the integer given at
 * construction. Kinds 0 to 6 go to CredentialProviderPlayServicesImpl, 7 and 8 to
 * CreatePublicKeyCredentialController, 9 to GetCredentialController, and any other value to the
 * ResponseUtils companion. The helper's return value is returned unchanged.
 */
package androidx.credentials.playservices;

import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;

import callback.CredentialCallback;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Executor;

// Dispatches to the captured lambda selected by a.
public final class a_2 implements Function0 {
    /**
     * Selects the helper in invoke; it is fixed for the life of the object, so one instance always
     * runs the same helper.
     */
    public final int a;
    public final Executor b;
    public final CredentialCallback c;

    public a_2(Executor executor, CredentialCallback callback, int kind) {
        a = kind;
        b = executor;
        c = callback;
    }

    @Override
    public final Object invoke() {
        // Every branch passes the executor first and the callback second.
        switch (a) {
            case 0:
                return CredentialProviderPlayServicesImpl.$r8$lambda$xrkLPQ171M9o_LLsi3Kz8A_1kSE(b, c);
            case 1:
                return CredentialProviderPlayServicesImpl.$r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE(b, c);
            case 2:
                return CredentialProviderPlayServicesImpl.$r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE(b, c);
            case 3:
                return CredentialProviderPlayServicesImpl.$r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U(b, c);
            case 4:
                return CredentialProviderPlayServicesImpl.$r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I(b, c);
            case 5:
                return CredentialProviderPlayServicesImpl.$r8$lambda$o_KQtBV8bzJ_YUpu54q6ta2QxDQ(b, c);
            case 6:
                return CredentialProviderPlayServicesImpl.$r8$lambda$NFvwqGaQl8vK3ul8X_0RI454oIM(b, c);
            case 7:
                return CreatePublicKeyCredentialController.$r8$lambda$zkGnpDDNsVFwHCJOiX_5XJVtI70(b, c);
            case 8:
                return CreatePublicKeyCredentialController.$r8$lambda$yvnKpwglMNiBQxT4pAHzT8tD_Fs(b, c);
            case 9:
                return GetCredentialController.$r8$lambda$egT11jQPPywk25a7Okkh__7Vf4U(b, c);
            // Any kind outside 0 to 9, negatives included, lands here.
            default:
                return ((ResponseUtils.Companion) null).$r8$lambda$Rj_QcAAEo31zdXJsqOqntcts71A(b, c);
        }
    }
}
