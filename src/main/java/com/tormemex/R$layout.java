/*
 * Declares one public, mutable static int named value and nothing else.
 */
package com.tormemex;

public final class R$layout
{
  public static int value = 2131099648;
}
