/*
 * Base activity that runs four subclass hooks in a fixed order in onCreate: view, then data with
 * the saved state, then observers, then events. Because of this order, initData runs before any
 * observers are registered.
 */
package com.mc.gates.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 此Activity用作调用interface的activity基类
 *
 */

abstract class ApiActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData(savedInstanceState)
        initObservers()
        initEvents()
    }

    abstract fun initObservers()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initView()
    abstract fun initEvents()

}
