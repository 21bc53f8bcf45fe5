/*
 * Empty final class with no members, so nothing resolves here.
 */
package com.dn.picture;

public final class R$drawable {
}
