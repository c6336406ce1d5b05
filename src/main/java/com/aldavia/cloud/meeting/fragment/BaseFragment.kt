/*
 * Base for data-bound fragments. A subclass gives a layout id and fills initData and initView, and
 * it can opt in to event-bus registration, which is opened in onCreate and closed in onDestroy. A
 * tab fragment also sets the status bar flags it wants each time it is shown again.
 */
package com.aldavia.cloud.meeting.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.aldavia.cloud.meeting.util.XTUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The fragments' counterpart of BaseActivity: the layout is inflated through data binding, then
 * initData and initView run. Coroutines started with launch run on the main thread and are
 * cancelled in onDestroy.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    /**
     * Assigned in onCreateView, so reading it earlier (for example in onCreate) throws. It is
     * replaced with a new binding each time the view is recreated.
     */
    lateinit var dataBinding: T

    @LayoutRes
    abstract fun getLayout(): Int

    /**
     * 状态栏字体是否是黑色
     */
    open fun isStatusBarTextBlack() = true

    /**
     * 是否需要注册EventBus
     */
    protected open fun needRegisterEventBus() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // needRegisterEventBus is read again in onDestroy, so it must return the same value both
        // times for registration and unregistration to pair up.
        if (needRegisterEventBus()) {
            // 注册EventBus
            XTUtils.registEventBus(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs before initView so the views can be set up from data that is already
        // loaded. Both run again on every view recreation, not only the first time.
        initData(savedInstanceState)
        initView()
    }

    /**
     * A tab fragment shown again sets the status bar text colour it wants.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // This replaces all system UI flags at once. If isStatusBarTextBlack is true,
            // LIGHT_STATUS_BAR gives dark icons over a full-screen layout. If it is false, that
            // flag is left out, which gives light icons, and LAYOUT_STABLE is added.
            requireActivity().window.decorView.systemUiVisibility = if (isStatusBarTextBlack()) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    /**
     *  初始化数据
     */
    open fun initData(savedInstanceState: Bundle?) {}

    /**
     * 初始化View
     */
    open fun initView() {}

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope job, so any coroutine launched from this fragment after this point
        // is cancelled at once.
        cancel()
        if (needRegisterEventBus()) {
            XTUtils.unRegistEventBus(this)
        }
    }

    protected fun toast(content: String) {
        // requireContext throws when the fragment is not attached, so both toast helpers must only
        // be called while attached.
        Toast.makeText(requireContext(), content, Toast.LENGTH_SHORT).show()
    }

    protected fun toastCenter(content: String) {
        val toast = Toast.makeText(requireContext(), content, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
