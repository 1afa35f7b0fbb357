/*
 * Checked exception without fields; DefaultDrmManager uses it as the cause of DrmException 6001.
 */
package drm;

public final class MissingDrmDataException extends Exception {
}
