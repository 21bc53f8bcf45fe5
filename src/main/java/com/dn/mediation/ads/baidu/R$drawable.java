/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dn.mediation.ads.baidu;

public final class R$drawable {
}
