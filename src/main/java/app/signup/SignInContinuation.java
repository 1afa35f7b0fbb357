package app.signup;

import com.amplifyframework.auth.result.AuthSignInResult;
import mx.c_2;

/**
 * Holds signIn's state between suspensions. result receives each resumed value before signIn is
 * entered again with this object.
 */
public final class SignInContinuation extends c_2 {
    public AuthSignInResult signInResult;
    public Object result;
    public int label;
    public final SignUpViewModel viewModel;

    public SignInContinuation(SignUpViewModel signUpViewModel, c_2 continuation) {
        super(continuation);
        viewModel = signUpViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the high bit so signIn knows it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return SignUpViewModel.signIn(viewModel, null, null, this);
    }
}
