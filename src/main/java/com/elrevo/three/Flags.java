/*
 * Holds one public Boolean flag, fixed at true.
 */
package com.elrevo.three;

public final class Flags {
  public static final Boolean enabled = true;
}
