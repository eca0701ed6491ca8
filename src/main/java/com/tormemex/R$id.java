/*
 * Declares one public, mutable static int named value and nothing else.
 */
package com.tormemex;

public final class R$id
{
  public static int value = 2131034117;
}
