/*
 * A zero-argument callback that asks the activity's viewModel to load welfare widget data each
 * time it is called.
 */
package com.jz.jzdj.ui.activity.shortvideo

/**
 * 设置福利 Widget 的数据
 */
internal class SetWelfareWidgetDataLambda(
    val activity: ShortVideoActivity2,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        activity.viewModel.loadWelfareWidget()
    }
}
