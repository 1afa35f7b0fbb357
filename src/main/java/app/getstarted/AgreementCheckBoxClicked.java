/*
 * Event value carrying the new state of the agreement checkbox. Equality and hashing depend only
 * on checked, so two events with the same value compare equal.
 */
package app.getstarted;

import app.callbacks.HashUtils;

public final class AgreementCheckBoxClicked implements LinkState {
  public final boolean checked;

  public AgreementCheckBoxClicked(boolean checked) {
    this.checked = checked;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof AgreementCheckBoxClicked) && this.checked == ((AgreementCheckBoxClicked) obj).checked;
  }

  public final int hashCode() {
    return Boolean.hashCode(this.checked);
  }

  public final String toString() {
    return HashUtils.wrapString("AgreementCheckBoxClicked(checked=", ")", this.checked);
  }
}
