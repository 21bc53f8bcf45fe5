/*
 * Declares an empty final class containing no members at all.
 */
package com.dn.picture;

public final class R$mipmap {
}
