/*
 * Declares an empty final class in this package, holding no plurals resource fields.
 */
package com.selradex.bridge;

public final class R$plurals {
}
