/*
 * Gives each Amplify sign-in failure its own IOException subtype. Callers can catch the whole
 * family as IOException or branch on the subclass, and read errorMessage for the text to display.
 */
package app.ui3;

import ai.leonardo.leonardo.R;
import java.io.IOException;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;

/**
 * Auth failures carried as an IOException with a UiText message. The fixed-cause subclasses build
 * a Resource with no format arguments. CustomDetailsException and CustomMessageException take their
 * message from the caller.
 */
public abstract class AmplifyAuthException extends IOException {
    /**
     * Set only by the constructor below. The two Custom subclasses pass through whatever UiText
     * their caller supplies.
     */
    public final UiText errorMessage;

    /**
     * Built exactly like CustomMessageException; only the type lets a catch block tell the two
     * apart.
     */
    public static final class CustomDetailsException extends AmplifyAuthException {
        public CustomDetailsException(UiText uiText) {
            super(uiText);
        }
    }

    public static final class CancelledException extends AmplifyAuthException {
        public CancelledException() {
            // Arrays.copyOf of an empty array becomes an empty list, so the Resource gets zero
            // arguments; the other fixed subclasses repeat this pattern with their own string id.
            super(new Resource(R.string.error_amplify_cancelled, CollectionsKt.listOf(Arrays.copyOf(new Object[0], 0))));
        }
    }

    public static final class CodeMismatchException extends AmplifyAuthException {
        public CodeMismatchException() {
            super(new Resource(R.string.error_amplify_code_mismatch, CollectionsKt.listOf(Arrays.copyOf(new Object[0], 0))));
        }
    }

    public static final class CustomMessageException extends AmplifyAuthException {
        public CustomMessageException(UiText uiText) {
            super(uiText);
        }
    }

    public static final class FallbackException extends AmplifyAuthException {
        public FallbackException() {
            super(new Resource(R.string.error_amplify_fallback, CollectionsKt.listOf(Arrays.copyOf(new Object[0], 0))));
        }
    }

    public static final class InvalidCredentialsException extends AmplifyAuthException {
        public InvalidCredentialsException() {
            super(new Resource(R.string.error_amplify_invalid_credentials, CollectionsKt.listOf(Arrays.copyOf(new Object[0], 0))));
        }
    }

    public static final class PasswordResetRequiredException extends AmplifyAuthException {
        public PasswordResetRequiredException() {
            super(new Resource(R.string.error_amplify_password_reset_required, CollectionsKt.listOf(Arrays.copyOf(new Object[0], 0))));
        }
    }

    public static final class SsoRequiredException extends AmplifyAuthException {
        public SsoRequiredException() {
            super(new Resource(R.string.error_amplify_canva_sso_required, CollectionsKt.listOf(Arrays.copyOf(new Object[0], 0))));
        }
    }

    /**
     * IOException's no-argument constructor runs implicitly, so getMessage() returns null and the
     * text exists only in errorMessage.
     */
    public AmplifyAuthException(UiText uiText) {
        this.errorMessage = uiText;
    }
}
