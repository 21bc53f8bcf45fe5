/*
 * Empty final class; it declares no members of any kind.
 */
package com.dn.picture;

public final class R$color {
}
