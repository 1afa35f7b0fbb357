/*
 * The minified name under which lowered Java callers reach kotlin.Lazy (`((i_2) lazy).getValue()`).
 */
package app.lazy;

/** kotlin.Lazy under its minified name: the lazies that gk.a0_2.w makes implement it. */
public interface i_2 extends kotlin.Lazy<Object> {
}
