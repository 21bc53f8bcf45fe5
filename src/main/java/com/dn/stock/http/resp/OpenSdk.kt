package com.dn.stock.http.resp

/** Open-SDK pay parameters of an order; the app reads none of them. */
class OpenSdk
