package app.outlink

import com.jz.jzdj.app.outlink.OutLinkType

/**
 * 外链数据包装类，封装了外链实体和类型
 */
data class OutLinkData<T>(
    val value:T,
    val type:OutLinkType
)
