package app.loading.model

/**
 * Description: 请求状态
 */
data class LoadStatusEntity(
    //第1个参数，请求的类型
    var requestCode: String,
    //第2个参数，请求抛出的异常
    var throwable: Throwable,
    //第3个参数，错误码
    var errorCode: String,
    //第4个参数，错误信息
    var errorMessage: String,
    //第5个参数，是否是下拉刷新
    var isRefresh: Boolean,
    //第6个参数，加载类型
    var loadingType: Int,
    //第7个参数，附带的任意类型数据
    var intentData: Any?
)
