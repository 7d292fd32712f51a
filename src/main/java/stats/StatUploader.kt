package stats

import com.jz.jzdj.log.Stat

/**
 * 统计数据更新接口
 *
 * update() 是 suspend 函数。
 */
interface StatUploader {

    /**
     * 更新统计数据
     *
     * @param data 统计项列表
     */
    suspend fun update(data: List<Stat>)
}
