/*
 * Authentication failures modelled as IOExceptions that carry a UiText for display. Fixed cases
 * such as cancellation, code mismatch, invalid credentials, required password reset and required
 * SSO each map to one string resource. DetailedError and WrappedError take their UiText from the
 * caller. Code can catch the abstract type and show message without knowing which subclass was
 * thrown.
 */
package app.core2;

import ai.leonardo.leonardo.R;
import app.ui3.Resource;
import app.ui3.UiText;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

public abstract class AmplifyAuthException extends IOException {
    /**
     * Kept in its own field; the superclass is built without a detail message, so getMessage()
     * returns null and the displayable text exists only here.
     */
    public final UiText message;

    public static final class CancelledError extends AmplifyAuthException {
        public CancelledError() {
            // The resource is shown with no format arguments; the other fixed subclasses are built
            // the same way.
            super(new Resource(R.string.error_amplify_cancelled, Collections.emptyList()));
        }
    }

    public static final class CodeMismatchError extends AmplifyAuthException {
        public CodeMismatchError() {
            super(new Resource(R.string.error_amplify_code_mismatch, Collections.emptyList()));
        }
    }

    /**
     * Like WrappedError it accepts any UiText; the two differ only in type, which lets a catch
     * clause tell them apart.
     */
    public static final class DetailedError extends AmplifyAuthException {
        public DetailedError(UiText uiText) {
            super(uiText);
        }
    }

    public static final class FallbackError extends AmplifyAuthException {
        public FallbackError() {
            super(new Resource(R.string.error_amplify_fallback, Collections.emptyList()));
        }
    }

    public static final class InvalidCredentialsError extends AmplifyAuthException {
        public InvalidCredentialsError() {
            super(new Resource(R.string.error_amplify_invalid_credentials, Collections.emptyList()));
        }
    }

    public static final class PasswordResetRequiredError extends AmplifyAuthException {
        public PasswordResetRequiredError() {
            super(new Resource(R.string.error_amplify_password_reset_required, Collections.emptyList()));
        }
    }

    public static final class SsoRequiredError extends AmplifyAuthException {
        public SsoRequiredError() {
            super(new Resource(R.string.error_amplify_canva_sso_required, Collections.emptyList()));
        }
    }

    public static final class WrappedError extends AmplifyAuthException {
        public WrappedError(UiText uiText) {
            super(uiText);
        }
    }

    public AmplifyAuthException(UiText uiText) {
        this.message = uiText;
    }
}
