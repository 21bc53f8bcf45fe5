/*
 * Declares an empty final class; no values can be read from it.
 */
package com.dn.picture;

public final class R$string {
}
