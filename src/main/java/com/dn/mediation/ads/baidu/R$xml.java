/*
 * Declares an empty final class with no members at all.
 */
package com.dn.mediation.ads.baidu;

public final class R$xml {
}
