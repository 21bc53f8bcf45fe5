/*
 * Declares an empty final class with no fields or methods.
 */
package com.dn.picture;

public final class R$anim {
}
