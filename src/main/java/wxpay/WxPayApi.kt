package wxpay

/** The pending WeChat payment holder under the name the scheme VIP page imports. */
typealias WxPayApi = wechat.WechatCallbackBean
