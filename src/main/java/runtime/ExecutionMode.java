/*
 * Two run modes, asynchronous at ordinal 0 and synchronous at ordinal 1.
 */
package runtime;

public enum ExecutionMode {
  ASYNCHRONOUS,
  SYNCHRONOUS
}
