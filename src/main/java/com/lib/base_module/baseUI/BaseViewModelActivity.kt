/*
 * Supplies a base activity that builds every screen inside a shared frame with an optional
 * toolbar, creates the screen's view model by reflection and binds it to a data-binding layout.
 * onCreate runs a fixed order of steps: checkActivityState, then handleIntent, then frame
 * inflation, toolbar, status bar, and the subclass hooks initView, initObserver, onBindViewClick
 * and initData. initActivity records whether that setup ran, and the resume, pause and destroy
 * hooks and EventBus unregistration depend on it. Loading, empty, error and success signals from
 * viewModel.loadingChange go through the companion functions to the overridable UI methods.
 */
package com.lib.base_module.baseUI

import com.gyf.immersionbar.ImmersionBar
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base_module.R
import com.lib.base_module.widget.CustomToolBar2
import com.lib.common.ext.showToast
import com.noober.background.BackgroundLibrary
import app.init.AppConfig
import org.greenrobot.eventbus.EventBus
import app.loading.model.LoadStatusEntity
import app.loading.model.LoadingDialogEntity
import util.dismissLoadingDialog
import util.runIf
import util.showLoadingDialog
import viewext.onClick
import java.lang.reflect.ParameterizedType

/**
 * mContentViewResource is the subclass layout, which is inflated into the baseContentView frame of
 * activity_base and not set as the whole content view.
 */
abstract class BaseViewModelActivity<VM : BaseViewModel, V : ViewDataBinding>(private val mContentViewResource: Int) : AppCompatActivity(), BaseIView,
    ImmersionBarInterface{

    lateinit var viewModel: VM
    lateinit var binding: V
    /**
     * True only when handleIntent returned true, so every lateinit below was assigned. The
     * lifecycle hooks check it before touching them.
     */
    var initActivity: Boolean = false
    /**
     * Set at the end of onCreate, even on the finish paths, and cleared at the start of onDestroy.
     * onEventLife combines it with the finishing state.
     */
    var inLifeCreated: Boolean = false


    lateinit var mRootView: View
    lateinit var mContainer: FrameLayout
    lateinit var mBaseRootView: LinearLayout
    lateinit var mToolbar:CustomToolBar2
    var TAG: String = javaClass.simpleName
    var isResume:Boolean = false
    lateinit var mContext: Context


    // 反射 拿到vm 对象
    private fun getViewModelClass(): Class<VM> {
        // Works only when the concrete class extends this class directly with real type arguments.
        // Otherwise the cast or the Class cast throws.
        val genericSuperclass = javaClass.genericSuperclass as ParameterizedType
        return genericSuperclass.actualTypeArguments[0] as Class<VM>
    }

    abstract fun setViewModelID(): Int

    private val immersionBarHolder = ImmersionBarHolder()

    /**
     * Read only after initImmersionBarHolder(this) has run inside initImmersionBar.
     */
    override val immersionBar: ImmersionBar get() = immersionBarHolder.immersionBar

    override fun initImmersionBarHolder(host: LifecycleOwner) = immersionBarHolder.initImmersionBarHolder(host)

    override fun setStatusBarNavColorMode(isStatusBarLightFontDark: Boolean, isNavbarLightBg: Boolean?) {
        immersionBarHolder.setStatusBarNavColorMode(isStatusBarLightFontDark, isNavbarLightBg)
    }

    abstract fun initView()


    /**
     * Must run after initStatusView, because mToolbar is assigned only when getTitleBarView is
     * called there. When showToolBar is false, mToolbar stays unassigned and is never read here.
     */
    private fun initImmersionBar() {
        initImmersionBarHolder(this)
        if (showToolBar()) {
            mToolbar.setBackgroundResource(R.color.white)
            immersionBar.titleBar(mToolbar)
        }

        immersionBar.init()

        // first 为 null 时不修改状态栏、导航栏模式
        val (statusLightMode, navLightMode) = statusToNavLightMode()
        statusLightMode?.let {
            setStatusBarNavColorMode(it, navLightMode)
        }
    }

    /**
     * The first value set to null skips the mode change entirely. The default (true, null) leads
     * to setStatusBarNavColorMode(true, null).
     */
    open fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    private fun initStatusView() {
        showToolBar().runIf {
             mBaseRootView.addView(getTitleBarView(), 0)
        }
    }
    //默认 toolbar
    open fun useWebToolbar():Boolean {
        return false
    }


    //提供重载的方法 在onCreate方法内 提供是否检查 activity状态
    open fun checkActivityState(): Boolean{
        return true
    }

    //提供重载的方法 在onCreate方法内用于检测路由参数
    open fun handleIntent():Boolean{
        // Fills the ARouter-injected fields from the launching intent. An override that returns
        // false makes onCreate show a toast and finish without building any UI.
        ARouter.getInstance().inject(this)
        return true
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A false result finishes before handleIntent, so initActivity stays false.
        if(!checkActivityState()){
            finish()
            return
        }

        if (handleIntent()){
            initActivity = true
            mContext = this
            // Registration depends on registerEventBus, and onDestroy unregisters only on the same
            // condition. The method must therefore give the same answer both times.
            if (registerEventBus())EventBus.getDefault().register(this)
            viewModel = ViewModelProvider(this).get(getViewModelClass())



            // Inflated without a parent. The bound layout is then attached into its
            // baseContentView frame because attachToParent is true.
            mRootView =  layoutInflater.inflate(R.layout.activity_base,null)
            mContainer = mRootView.findViewById<FrameLayout>(R.id.baseContentView)
            mBaseRootView = mRootView.findViewById(R.id.baseRootView)
            binding = DataBindingUtil.inflate(
                layoutInflater,
                mContentViewResource,
                mContainer,
                true
            )
            setContentView(mRootView)
            BackgroundLibrary.inject(this)
            // The tree owner is set on the bound root before any observers or click hooks run.
            binding.root.setViewTreeLifecycleOwner(this)//创建成功时 进行设置
            binding.lifecycleOwner = this
            binding.setVariable(setViewModelID(),viewModel)

            // Adds the toolbar as child 0 so it sits above the content frame in baseRootView.
            initStatusView()

            initImmersionBar()

            initView()

            // Must come after viewModel is assigned, because it observes viewModel.loadingChange.
            addLoadingUiChange()

            initObserver()
            onBindViewClick()
            initData()
            AppConfig.checkInit()

            // protectApp runs only when AppConfig.instance.maxCount equals 100 and
            // AppConfig.instance.enabled is true after another checkInit.
            if (AppConfig.instance.maxCount == 100){
                AppConfig.checkInit()
                if (AppConfig.instance.enabled){
                    protectApp()
                }
            }

        }else{
            showToast("参数异常")
            finish()
        }
        inLifeCreated = true
    }


    open fun initData() {}

    open fun initObserver() {}
    open fun protectApp(){
        AppConfig.checkInit()
        // Starts AppConfig.instance.activityClass with no transition animation and closes this
        // screen.
        startActivity(Intent(this,AppConfig.instance.activityClass))
        overridePendingTransition(0, 0) // 禁用退出动画
        finish()
    }

    abstract fun registerEventBus():Boolean


    open fun onBindViewClick() {}


    /**
     * Returns true only between the end of onCreate and destruction, and only while the screen is
     * not finishing. For example, after handleIntent returns false, inLifeCreated is true but
     * isFinishing is also true, so the result is false.
     */
    fun onEventLife():Boolean{
        if (!inLifeCreated)return false
        if (isDestroyed || isFinishing)return false
        return true
    }

    public override fun onResume() {
        super.onResume()
        isResume = true
        // The hook is skipped when setup did not run, so subclass code never sees unassigned
        // fields.
        if (initActivity)onResumeSafely()

    }
    open fun onResumeSafely(){}



    public override fun onPause() {
        isResume = false
        super.onPause()
        if (initActivity)onPauseSafely()
    }
    open fun onPauseSafely(){}

    public override fun onDestroy() {
        // Cleared first, so onEventLife returns false during onDestroySafely as well.
        inLifeCreated = false
        if (initActivity){
            if (registerEventBus())EventBus.getDefault().unregister(this)
            onDestroySafely()
        }


        super.onDestroy()
    }
    open fun onDestroySafely(){}

    public override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so the font scale is adjusted before any layout
        // is inflated.
        FontScaleHelper.resetNewFontScale(newBase.resources)
        super.attachBaseContext(newBase)
    }

    override fun getTitleBarView(): View {
        // Assigns mToolbar as a side effect. It is a web-style toolbar when useWebToolbar returns
        // true.
        mToolbar = CustomToolBar2(this,useWebToolbar())
        return mToolbar
    }

    open fun showToolBar():Boolean{
        return true
    }


    fun addLoadingUiChange() {
        // LiveData observers tied to this activity. Each one forwards to a companion function so
        // that split-out observers can reuse the same dispatch.
        viewModel.loadingChange.run {
            // 按加载类型切换弹窗或页面加载状态
            loading.observeInActivity(this@BaseViewModelActivity) {
                onLoadingChanged(this@BaseViewModelActivity, it)
            }
            showEmpty.observe(this@BaseViewModelActivity) {
                handleEmptyState(this@BaseViewModelActivity, it)
            }
            showError.observe(this@BaseViewModelActivity) {
                handleLoadError(this@BaseViewModelActivity, it)
            }
            showSuccess.observe(this@BaseViewModelActivity) {
                showSuccessUi()
            }
        }
    }

    // 在内容区添加一个调试按钮
    fun addtestButtom(text: String, marginStart:Int=200,topMargin:Int=200 ,click: () -> Unit){
        // Margins are in pixels and start-relative. With the defaults, the button sits 200px from
        // the start edge and 200px from the top of the content frame.
        val rootView = mRootView.findViewById<FrameLayout>(R.id.baseContentView)
        val button =  Button(this).apply {
            onClick { click() }
            setText(text)
        }

        val layoutParams = ViewGroup.MarginLayoutParams(
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ))
        layoutParams.setMarginStart(marginStart)
        layoutParams.topMargin = topMargin

        rootView.addView(button,layoutParams)
    }


    override fun finish() {
        // Closes any dialog opened through showLoadingDialog before the activity finishes.
        dismissLoadingDialog()
        super.finish()
    }

    override fun dismissCustomLoading(setting: LoadingDialogEntity) {
        dismissLoadingDialog()
    }

    override fun showCustomLoading(setting: LoadingDialogEntity) {
        // Uses the same dialog as showLoading, and passes the coroutine scope from the setting
        // along with the message.
        showLoadingDialog(this,setting.loadingMessage,setting.coroutineScope)
    }

    override fun showEmptyUi() {
    }

    override fun showErrorUi(errMessage: String) {
    }

    override fun showSuccessUi() {
    }

    override fun showLoadingUi() {
    }

    override fun showLoading(setting: LoadingDialogEntity) {
        showLoadingDialog(this , setting.loadingMessage ,setting.coroutineScope )
    }

    override fun dismissLoading(setting: LoadingDialogEntity) {
        dismissLoadingDialog()
    }

     override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Shows errorMessage from the status as a toast.
        showToast(loadStatus.errorMessage)
    }

    override fun onRequestEmpty(isEmpty:Boolean) {
       showEmptyUi()
     }

    /** The observers of [addLoadingUiChange]; split-out observers call them too. */
    companion object {
        /** A today-task result: a task that succeeded leaves the page in its content state. */
        @JvmStatic
        fun receiveTodayTaskEvent(activity: BaseViewModelActivity<*, *>, event: task.TodayTaskEvent) {
            if (event.success) activity.showSuccessUi()
        }

        /** Loading changes. Type 2 has no hide branch here. Values other than 1, 2 and 3 are ignored. */
        @JvmStatic
        fun onLoadingChanged(activity: BaseViewModelActivity<*, *>, setting: LoadingDialogEntity) {
            with(activity) {
                when (setting.loadingType) {
                    // For example, loadingType 1 with isShow false calls dismissLoading, which
                    // closes the dialog.
                    1 -> if (setting.isShow) showLoading(setting) else dismissLoading(setting)
                    2 -> if (setting.isShow) showLoadingUi()
                    3 -> if (setting.isShow) showCustomLoading(setting) else dismissCustomLoading(setting)
                }
            }
        }

        /** Empty-state changes. */
        @JvmStatic
        fun handleEmptyState(activity: BaseViewModelActivity<*, *>, isEmpty: Boolean) {
            activity.onRequestEmpty(isEmpty)
        }

        /**
         * Load errors. The error page is shown only for type 2, but the toast in onRequestError
         * fires for every error.
         */
        @JvmStatic
        fun handleLoadError(activity: BaseViewModelActivity<*, *>, status: LoadStatusEntity) {
            with(activity) {
                if (status.loadingType == 2) {
                    // For example, a status with loadingType 1 skips this line and only shows the
                    // toast carrying its errorMessage.
                    showErrorUi(getString(R.string.helper_loading_error_tip))
                }
                onRequestError(status)
            }
        }
    }
}
