/*
 * Declares an empty final class in this package, holding no mipmap resource fields.
 */
package com.selradex.bridge;

public final class R$mipmap {
}
