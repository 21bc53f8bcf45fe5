/*
 * Declares an empty final class in this package, holding no interpolator resource fields.
 */
package com.selradex.bridge;

public final class R$interpolator {
}
