/*
 * MutableLiveData holding a nullable ApiResult of nullable T, left open for subclasses.
 */
package com.calrinex.core.life

import androidx.lifecycle.MutableLiveData

import app.network.ApiResult

open class ResourceLiveData<T> : MutableLiveData<ApiResult<T?>?>()
