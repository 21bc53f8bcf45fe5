/*
 * Declares an empty final class in this package, holding no xml resource fields.
 */
package com.selradex.bridge;

public final class R$xml {
}
