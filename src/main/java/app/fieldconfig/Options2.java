/*
 * Adds an untyped list of options to the common option fields of OptionBase.
 */
package app.fieldconfig;

import java.util.List;

public interface Options2 extends OptionBase {
   List getOptions();

}
