/*
 * Mutable holder of per-request fields with no behaviour. The two buttons and the handle start
 * null and attemptCount starts at 0; the first two fields have no initializer.
 */
package app.httpclient;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.a_2;

import app.ui.components.ButtonContent;
import app.ui.components.LambdaDispatcher2;

public final class RequestState {
    public ComposerImpl sessionConfig;
    public a_2 signInIntentBuilder;
    public ButtonContent primaryRequest = null;
    public ButtonContent secondaryRequest = null;
    public int attemptCount = 0;
    public LambdaDispatcher2 responseHandle = null;
}
