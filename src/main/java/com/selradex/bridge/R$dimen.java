/*
 * Declares an empty final class in this package, holding no dimen resource fields.
 */
package com.selradex.bridge;

public final class R$dimen {
}
