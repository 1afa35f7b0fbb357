package app.billing.model;

import app.collections.TrackedList;

import app.network3.CompatUtils;

/**
 * Each tier holds the token count it is named after, e.g. UNDER_1000 holds 1000.
 */
public enum TokenTier {
  UNDER_500(500),
  UNDER_1000(1000),
  UNDER_3000(3000);

  private static final TrackedList $ENTRIES = CompatUtils.enumEntries(values());
  private final int tokens;

  TokenTier(int tokens) {
    this.tokens = tokens;
  }

  public static TrackedList getEntries() {
    return $ENTRIES;
  }

  public final int getTokens() {
    return tokens;
  }
}
