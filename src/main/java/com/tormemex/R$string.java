/*
 * Declares an empty final class with no fields or methods.
 */
package com.tormemex;

public final class R$string
{
}
