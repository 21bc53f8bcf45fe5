/*
 * Empty final class with no members, so it exposes no IDs.
 */
package com.dn.mediation.ads.baidu;

public final class R$id {
}
