/*
 * Declares an empty final class in this package, holding no styleable resource fields.
 */
package com.selradex.bridge;

public final class R$styleable {
}
