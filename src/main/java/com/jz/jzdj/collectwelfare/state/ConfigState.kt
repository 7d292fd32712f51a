/*
 * Names the three display states of a configuration: unknown, shown, hidden.
 */
package com.jz.jzdj.collectwelfare.state

/** 配置的展示状态。 */
enum class ConfigState {

    Unknown,

    Show,

    Hide
}
