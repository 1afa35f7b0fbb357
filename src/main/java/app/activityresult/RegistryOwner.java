/*
 * Gives access to the registry that launchers and lifecycle observers register with.
 */
package app.activityresult;

public interface RegistryOwner {
   AspectRatioSetting getActivityResultRegistry();
}
