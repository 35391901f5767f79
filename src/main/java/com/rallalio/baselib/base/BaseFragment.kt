/*
 * Inflates the view through onCreateViewBinding, then in onViewCreated registers for events and
 * runs initView and initData. It watches the host activity's lifecycle from onCreate until
 * onDestroy. onActivityResume fires only on an activity resume that follows a pause, and only
 * while the view exists.
 */
package com.rallalio.baselib.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import com.rallalio.baselib.event.EventBusUtils

/**
 * onFragmentResume runs on every resume, with first true only the first time; onActivityResume
 * runs when the hosting activity comes back to the foreground.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    /**
     * Cleared after the first onResume, so every later resume passes false.
     */
    private var isFirstResume = true

    private var activityPaused = false

    private val activityObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> activityPaused = true
            // The activity's first resume has no pause before it, so it does not trigger
            // onActivityResume.
            Lifecycle.Event.ON_RESUME -> if (activityPaused) {
                activityPaused = false
                if (view != null) onActivityResume()
            }
            else -> {}
        }
    }

    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer outlives the view, so it is removed in onDestroy rather than in
        // onDestroyView.
        requireActivity().lifecycle.addObserver(activityObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusUtils.register(this)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResume(isFirstResume)
        isFirstResume = false
    }

    open fun onFragmentResume(first: Boolean) {}

    open fun onActivityResume() {}

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(requireContext(), clazz))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Events therefore reach the fragment only between onViewCreated and onDestroyView.
        EventBusUtils.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.lifecycle?.removeObserver(activityObserver)
    }
}
