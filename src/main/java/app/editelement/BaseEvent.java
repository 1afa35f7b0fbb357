/*
 * Empty abstract base that implements c3.e_2 and adds no members.
 */
package app.editelement;

public abstract class BaseEvent implements c3.e_2 {
}
