package app.parcel2;

import android.os.IInterface;

/**
 * Stub and proxy both use this one descriptor, so they must agree on it.
 */
public interface ResultReceiverInterface extends IInterface {

	// The literal uses '$' in place of '.'; the replace restores the dotted descriptor.
	String descriptor = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
