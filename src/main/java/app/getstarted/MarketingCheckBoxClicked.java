/*
 * Event value carrying the new state of the marketing checkbox. Equality and hashing depend only
 * on checked, so events with the same value compare equal.
 */
package app.getstarted;

import app.callbacks.HashUtils;

public final class MarketingCheckBoxClicked implements LinkState {
  public final boolean checked;

  public MarketingCheckBoxClicked(boolean checked) {
    this.checked = checked;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof MarketingCheckBoxClicked) && this.checked == ((MarketingCheckBoxClicked) obj).checked;
  }

  public final int hashCode() {
    return Boolean.hashCode(this.checked);
  }

  public final String toString() {
    return HashUtils.wrapString("MarketingCheckBoxClicked(checked=", ")", this.checked);
  }
}
