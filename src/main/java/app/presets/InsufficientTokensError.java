/*
 * Why the balance can't pay for a generation: a Free plan short of tokens, a Free plan over its
 * per-generation limit, or a paid plan short of tokens (PaidLowTokensState).
 */
package app.presets;

/** The reason a generation's token cost isn't covered; option states carry it to the no-tokens dialog. */
public interface InsufficientTokensError {
}
