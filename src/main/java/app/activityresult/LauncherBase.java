/*
 * Base type for launchers that start an operation from a single input object.
 */
package app.activityresult;

public abstract class LauncherBase {
   public abstract void launch(Object input);
}
