/*
 * Declares an empty final class in this package, holding no attr resource fields.
 */
package com.selradex.bridge;

public final class R$attr {
}
