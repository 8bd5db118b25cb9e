/*
 * Fragment counterpart of BaseActivity: onCreateView builds the ViewModel and binding from the
 * type arguments and returns the binding's root, and onViewCreated then calls iView.
 */
package com.hm.bpsdk.blood.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/** Creates the [VM] and [VB] a subclass names as type arguments; iView runs once the view exists. */
abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {
    lateinit var viewModel: VM
        private set
    lateinit var binding: VB
        private set

    abstract fun iView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this)[typeArgument(javaClass, 0)]
        // The container supplies layout parameters, but inflate does not attach; the fragment
        // manager adds the returned root itself.
        binding = inflateBinding(typeArgument(javaClass, 1), inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iView()
    }
}
