/*
 * Declares an empty final class in this package, holding no anim resource fields.
 */
package com.selradex.bridge;

public final class R$anim {
}
