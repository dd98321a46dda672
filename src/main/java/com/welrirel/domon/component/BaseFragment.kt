/*
 * Builds the view binding and ViewModel by reflection from the subclass's two type arguments, then
 * runs initView, setListener and initData in that order before returning the binding root. The
 * ViewModel lasts for the fragment's life, while the binding is cleared in onDestroyView and
 * rebuilt on the next onCreateView.
 */
package com.welrirel.domon.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.welrirel.domon.view.dialog.RotateDialog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so subclasses must use it only in between.
     */
    var binding: VB? = null
        private set
    var viewModel: VM? = null
        private set
    var loading: RotateDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // Index 0 must be the binding and index 1 the ViewModel, as in FooFragment :
            // BaseFragment<FooBinding, FooViewModel>. Any other shape fails here with an exception
            // that the catches below do not handle.
            val superclass = this.javaClass.genericSuperclass as ParameterizedType
            val vmClass =
                superclass.actualTypeArguments[1].safeCast<Class<VM>>()!!
            viewModel = ViewModelProvider(this).get(vmClass)

            val vbClass = superclass.actualTypeArguments[0].safeCast<Class<VB>>()
            // Boolean::class.java is primitive boolean, matching the static
            // inflate(LayoutInflater, ViewGroup, boolean). That is why invoke passes a null
            // receiver and false, leaving the fragment to attach the root.
            val method = vbClass?.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            method?.isAccessible = true
            binding = method?.invoke(null, inflater, container, false) as VB
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
        loading = RotateDialog(requireContext())
        initView()
        setListener()
        initData()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // Returns null when the value is not of the requested type
    private inline fun <reified T> Any.safeCast(): T? = this as? T

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 设置监听器
     */
    abstract fun setListener()

    /**
     * 初始化数据
     */
    abstract fun initData()
}
