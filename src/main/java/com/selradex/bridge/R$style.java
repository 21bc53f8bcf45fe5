/*
 * Declares an empty final class in this package, holding no style resource fields.
 */
package com.selradex.bridge;

public final class R$style {
}
