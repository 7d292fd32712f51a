/*
 * Holds the scoring-rule text for the score dialog. At construction it seeds ruleText from the
 * global store under score_rule_str, passing a default four-rule text built from the remote
 * mark_config point value and the app name. Unless a rule was already fetched in this process, it
 * also requests the rule from the server and pushes any non-blank result to both ruleText and the
 * store.
 */
package com.jz.jzdj.ui.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.toAwait
import com.blankj.utilcode.util.AppUtils
import com.jz.jzdj.data.response.MarkConfig
import com.jz.jzdj.data.response.member.ScoreRuleBean
import com.jz.remote.config.rc.RemoteConfig.RemoteConfigAccessor
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import parser.ParserWrapper
import request.HttpRequest
import app.network.convert.TypeUtils

class ScoreDialogViewModel : BaseViewModel() {

    val ruleText: MutableLiveData<String>

    companion object {
        // It lives in the companion, so every instance shares it and it stays set for the process
        // once a non-blank rule arrives; later view models then skip the request.
        private var ruleLoaded: Boolean = false
    }
    init {
        if (!ruleLoaded) {
            rxHttpRequest {
                onRequest = {
                    val request = HttpRequest.get("cloud/v1/theater_parent/scoring_rule")
                    @OptIn(ExperimentalStdlibApi::class)
                    val type: Type = typeOf<ScoreRuleBean>().javaType
                    val actualType = TypeUtils.getActualType(type) ?: type
                    val parser = ResParser<ScoreRuleBean>(actualType)
                    // 实际类型与声明类型不同时需要包装解析器
                    val data = request
                        .toAwait(if (actualType != type) ParserWrapper(parser) else parser)
                        .await() as ScoreRuleBean
                    data.rule?.takeIf { it.isNotBlank() }?.let {
                        ruleLoaded = true
                        ruleText.value = it
                        SPUtils.putGlobal(it, "score_rule_str")
                    }
                }
            }

        }
        // MarkConfig(1, 5, 20) is the fallback when mark_config has no remote value; only its
        // point value feeds the text.
        val config = RemoteConfigAccessor.getValue(MarkConfig(1, 5, 20), "mark_config")
        val point = config.point
        val appName = AppUtils.getAppName()
        ruleText =
            MutableLiveData(SPUtils.getGlobal("""
        1. 需要观看短剧内容满足 ${point} 分钟才能解锁评分功能；
        2. 用户观看时长以每 30 天为周期累计计算，统计范围包含${appName}App；
        3. 评分会以用户最新一次打分时提交的评分为准；
        4. 平台会持续进行评分巡检和算法升级，坚决打击恶意刷分等违规行为，违规评分不计入最终评分结果。
    """.trimIndent(), "score_rule_str"))
    }
}
