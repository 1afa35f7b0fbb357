package app.callbacks;

import android.os.Bundle;

// Pairs a code with a bundle of extras.
public final class BundleEntry {

  public final int code;
  public final Bundle extras;

  public BundleEntry(int code, Bundle extras) {
    this.code = code;
    this.extras = extras;
  }
}
