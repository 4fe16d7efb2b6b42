/*
 * Exposes one public integer constant for other code to read.
 */
package com.ibm.dv.win32;

public class jiv2 {
  /**
   * As a compile-time constant, its value is copied into the classes that use it, so changing it
   * requires recompiling them.
   */
  public static final int VALUE = 0x5FFE;
}
