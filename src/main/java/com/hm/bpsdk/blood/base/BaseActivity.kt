/*
 * Activities get their ViewModel and view binding from the subclass's type arguments: onCreate
 * fetches the ViewModel, inflates the binding by reflection, shows it, then calls initViews and
 * initObservers, so both can use binding and viewModel.
 */
package com.hm.bpsdk.blood.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Creates the [VM] and [VB] a subclass names as type arguments, shows the binding, then calls
 * initViews and initObservers.
 */
abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {
    lateinit var viewModel: VM
        private set
    lateinit var binding: VB
        private set

    abstract fun initViews()

    abstract fun initObservers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // typeArgument reads the direct superclass, so the concrete activity must extend
        // BaseActivity itself; index 0 is VM, 1 is VB.
        viewModel = ViewModelProvider(this)[typeArgument(javaClass, 0)]
        binding = inflateBinding(typeArgument(javaClass, 1), layoutInflater, null)
        setContentView(binding.root)
        initViews()
        initObservers()
    }
}

/**
 * Throws ClassCastException when the direct superclass has no type arguments or an argument is not
 * a plain class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(cls: Class<*>, index: Int): Class<T> =
    (cls.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<T>

/** Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean). */
@Suppress("UNCHECKED_CAST")
internal fun <VB> inflateBinding(cls: Class<VB>, inflater: LayoutInflater, parent: ViewGroup?): VB =
    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB
