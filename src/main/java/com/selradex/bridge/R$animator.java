/*
 * Declares an empty final class in this package, holding no animator resource fields.
 */
package com.selradex.bridge;

public final class R$animator {
}
