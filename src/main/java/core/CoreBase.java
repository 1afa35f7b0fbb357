/*
 * Abstract class that adds nothing to AppHelpers; subclasses get all their behaviour from there.
 */
package core;

import app.interop.AppHelpers;

public abstract class CoreBase
    extends AppHelpers
{
}
