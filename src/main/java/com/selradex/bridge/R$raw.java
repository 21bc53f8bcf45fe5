/*
 * Declares an empty final class in this package, holding no raw resource fields.
 */
package com.selradex.bridge;

public final class R$raw {
}
