/*
 * Provides a Fragment base class that inflates a data-binding layout, binds a ViewModel found by
 * reflection into it, and turns the ViewModel's loading, empty, error and success LiveData into UI
 * callbacks. onCreateView inflates the layout and marks the view prepared. onViewCreated binds the
 * view, sets up the status bar, runs the subclass hooks and observers, and then calls lazyLoad,
 * which onResume also calls. lazyLoad runs loadData once per created view, when the view is both
 * prepared and visible, and calls viewWillAppear on later passes. onHiddenChanged drives
 * onResumeShow and onPauseShow for show/hide switching, and EventBus registration follows attach
 * and detach when registerEventBus returns true.
 */
package com.lib.base_module.baseUI

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.loading.model.LoadStatusEntity
import app.loading.model.LoadingDialogEntity
import com.lib.base_module.R
import com.lib.common.ext.showToast
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType
import utils.dismissLoadingDialog
import utils.logWarn
import utils.showLoadingDialogForFragment

/**
 * Description: 封装了 DataBinding + ViewModel 的基类 Fragment.
 */
abstract class BaseViewModelFragment<VM : BaseViewModel, T : ViewDataBinding>(private val layoutId: Int) :
    Fragment(), BaseIView, ImmersionBarInterface by ImmersionBarHolder() {
    /**
     * Tag used for the lifecycle warnings logged when isDebugLifeCycle is on.
     */
    var TAG = this::class.java.simpleName

    /**
     * Data-binding variable ID that onViewCreated binds the ViewModel to; it must name a variable
     * declared in the layout.
     */
    abstract fun setViewModelID(): Int


    /**
     * Takes the first type argument of the runtime class's direct generic superclass, so it
     * resolves only when the concrete fragment extends this class directly with concrete type
     * arguments.
     */
    @Suppress("UNCHECKED_CAST", "JavaReflectionMemberAccess")
    private val viewModelClass: Class<VM>
        get() = (this::class.java.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>

    /**
     * Scoped to the fragment rather than its view, so the same instance survives view recreation;
     * it is first created when onViewCreated binds it.
     */
    val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * False after onAttach, true after onDetach.
     */
    var mIsDetached = false

    /**
     * When true, lifecycle callbacks log a warning tagged with TAG.
     */
    var isDebugLifeCycle: Boolean = false

    /** onResume -> true, onPause -> false **/
    var isFragmentVisible: Boolean = false
        private set

    /** 视图是否已创建 */
    var isPrepared: Boolean = false
        private set

    /**
     * Reset to true by every onCreateView, so a recreated view goes through loadData again.
     */
    var isFirstLoad: Boolean = true
        private set

    /** fragment 当前是否处于显示状态. onResumeShow -> true, onPauseShow -> false **/
    var isCurrentFragmentShow: Boolean = false

    /**
     * Called from onCreate only when the arguments bundle is non-null and has at least one entry.
     */
    open fun initVariables(bundle: Bundle?) {}


    /** 初始化沉浸式 **/
    private fun initStatusBar() {
        this.initImmersionBarHolder(this)
    }

    /** 为需要懒加载多页面的显示 */
    private fun lazyLoad() {
        // On first display onViewCreated reaches here before onResume, so it returns, and the load
        // happens from onResume; e.g. create → returns, resume → loadData, pause then resume →
        // viewWillAppear.
        if (!isPrepared || !isFragmentVisible) return
        if (isFirstLoad) {
            isFirstLoad = false
            loadData()
        } else {
            viewWillAppear()
        }
    }

    open fun initData() {
    }

    open fun initObserver() {
    }

    /** Where a screen starts observing its request results; runs right after initObserver. */
    open fun onRequestSuccess() {
    }

    /**
     * Runs initData and then reports the first showing through onResumeShow(true).
     */
    private fun loadData() {
        initData()
        onResumeShow(true)
    }

    /**
     * Runs on every onViewCreated, before lazyLoad, whether or not the fragment is visible.
     */
    open fun initDataOnViewCreated() {
    }

    //<editor-fold desc="生命周期">
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIsDetached = false
        // onDetach queries registerEventBus again, so it must give the same answer both times for
        // register and unregister to pair up.
        if (registerEventBus()) EventBus.getDefault().register(this);
    }

    abstract fun registerEventBus(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null or empty arguments skip initVariables.
        arguments?.apply {
            if (size() > 0) initVariables(this)
        }
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onCreate", TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onCreateView", TAG)
        }
        // Makes lazyLoad treat a recreated view as a first load.
        isFirstLoad = true
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        // Set only once binding exists, since lazyLoad requires it.
        isPrepared = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Until the next onCreateView, lazyLoad does nothing.
        isPrepared = false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onViewCreated", TAG)
        }
        // Lets views that look up the view-tree lifecycle owner get the view lifecycle, not the
        // fragment's.
        binding.root.setViewTreeLifecycleOwner(viewLifecycleOwner)
        //与databinding 绑定, 让 ViewModel 可以在databinding的 .xml 中调用
        //以便于使用 native xml 的方法（具体使用见官方DataBinding. 比如 databinding:onClick)
        binding.lifecycleOwner = viewLifecycleOwner
        // First access to viewModel here creates it.
        binding.setVariable(setViewModelID(), viewModel)

        // Hands this fragment to the immersion-bar delegate as host; it must precede any
        // immersionBar use because host is lateinit.
        initStatusBar()

        initView() // binding.setXxx

        // Observers use viewLifecycleOwner, so they stop with the view and are registered again
        // when it is recreated.
        addLoadingUiChange(viewModel)

        // Observers and click bindings are set up before lazyLoad can trigger the first data load.
        initObserver()
        onRequestSuccess()
        onBindViewClick()
        initDataOnViewCreated()
        lazyLoad()
    }

    override fun onResume() {
        super.onResume()
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onResume", TAG)
        }
        isFragmentVisible = true
        // Setting visibility first lets lazyLoad pass its guard when the view is already prepared.
        lazyLoad()
    }

    /**
     * Receives true from loadData and false when the fragment is unhidden.
     */
    open fun onResumeShow(isFirstLoad: Boolean) {
        isCurrentFragmentShow = true
    }

    override fun onPause() {
        super.onPause()
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onPause", TAG)
        }
        // Leaves isCurrentFragmentShow unchanged; only hiding clears it.
        isFragmentVisible = false
    }

    open fun onPauseShow() {
        isCurrentFragmentShow = false
    }

    /**
     * Hide and show transactions do not move the fragment through onPause and onResume, so this
     * path reports visibility for them.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isDebugLifeCycle) {
            logWarn("fragmentLife onHiddenChanged $hidden", TAG)
        }
        if (hidden) {
            onPauseShow()
        } else {
            onResumeShow(false)
        }
    }

    override fun onDetach() {
        super.onDetach()
        mIsDetached = true
        if (registerEventBus()) EventBus.getDefault().unregister(this)
    }
    //</editor-fold desc="生命周期">

    /** 初始化view */
    open fun initView() {}

    /** 绑定点击事件 */
    open fun onBindViewClick() {}

    /** 非首次加载时, 页面再次可见时回调 */
    open fun viewWillAppear() {
    }


    /**
     * Both delegate to the BaseIView defaults.
     */
    override fun getLoadingView(): View? = super.getLoadingView()

    override fun getTitleBarView(): View? = super.getTitleBarView()


    override fun showLoadingUi() {
    }

    override fun showSuccessUi() {
    }

    override fun showEmptyUi() {
    }

    override fun showErrorUi(errMessage: String) {
    }

    /**
     * The dialog and custom variants both close the same loading dialog.
     */
    override fun dismissLoading(setting: LoadingDialogEntity) {
        dismissLoadingDialog()
    }

    override fun showLoading(setting: LoadingDialogEntity) {
        showLoadingDialogForFragment(message = setting.loadingMessage)
    }

    override fun dismissCustomLoading(setting: LoadingDialogEntity) {
        dismissLoadingDialog()
    }

    override fun showCustomLoading(setting: LoadingDialogEntity) {
        showLoadingDialogForFragment(message = setting.loadingMessage)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Shows a toast for every error, whatever its loading type.
        showToast(loadStatus.errorMessage)
    }

    override fun onRequestEmpty(isEmpty: Boolean) {
        showEmptyUi()
    }

    /**
     * Uses viewLifecycleOwner, so it can only be called once the view exists.
     */
    fun addLoadingUiChange(viewModel: BaseViewModel) {
        val loadingChange = viewModel.loadingChange
        // loadingType: 1 弹窗加载, 2 页面加载, 3 自定义加载
        loadingChange.loading.observe(viewLifecycleOwner) { setting ->
            onLoadingChanged(this, setting)
        }
        loadingChange.showEmpty.observe(viewLifecycleOwner) { isEmpty ->
            onRequestEmpty(isEmpty)
        }
        loadingChange.showError.observe(viewLifecycleOwner) { loadStatus ->
            onLoadStatusError(this, loadStatus)
        }
        loadingChange.showSuccess.observe(viewLifecycleOwner) {
            showSuccessUi()
        }
    }


    companion object {
        /** The loading observer of [addLoadingUiChange]; split-out observers call it too. A null setting does nothing. */
        @JvmStatic
        fun onLoadingChanged(fragment: BaseViewModelFragment<*, *>, setting: LoadingDialogEntity?) {
            // A null setting returns before any UI change.
            if (setting == null) return
            with(fragment) {
                // Type 1 shows or dismisses the dialog, type 2 only acts on show, type 3 uses the
                // custom loading hooks, and any other type is ignored.
                when (setting.loadingType) {
                    1 -> {
                        if (setting.isShow) showLoading(setting)
                        else dismissLoading(setting)
                    }

                    2 -> {
                        if (setting.isShow) {
                            showLoadingUi()
                        }
                    }

                    3 -> {
                        if (setting.isShow) {
                            showCustomLoading(setting)
                        } else {
                            dismissCustomLoading(setting)
                        }
                    }
                }
            }
        }

        /** The showError observer of [addLoadingUiChange]; split-out observers call it too. */
        @JvmStatic
        fun onLoadStatusError(fragment: BaseViewModelFragment<*, *>, loadStatus: LoadStatusEntity) {
            with(fragment) {
                // Only page-level loading (type 2) gets the error page with the fixed tip string;
                // onRequestError runs for every type.
                if (loadStatus.loadingType == 2) {
                    val errMessage = getString(R.string.helper_loading_error_tip)
                    showErrorUi(errMessage)
                }
                onRequestError(loadStatus)
            }
        }
    }
}
