/*
 * Holds a loading dialog's state: type, message, visibility flag, request code and an optional
 * coroutine scope.
 */
package app.loading.model

import kotlinx.coroutines.CoroutineScope

data class LoadingDialogEntity(

    //加载类型
    var loadingType: Int = 0,
    //加载提示信息
    var loadingMessage: String = "",
    //是否显示
    var isShow: Boolean = false,
    //请求的类型
    var requestCode: String = "mmp",

    //关联的协程作用域
    var coroutineScope: CoroutineScope? = null

)
