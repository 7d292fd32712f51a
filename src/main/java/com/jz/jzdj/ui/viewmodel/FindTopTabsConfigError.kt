/*
 * When the top-tab config request fails, launches a retry countdown in viewModelScope that shares
 * the caller's retry counter.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * 请求Top tab配置信息失败-》倒数
 */
internal fun MainViewModel.onFindTopTabsConfigError(retryCount: Ref.IntRef, error: Throwable) {
    viewModelScope.launch {
        countdownFindTopTabs(retryCount)
    }
}
