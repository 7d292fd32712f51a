/*
 * An event record that captures the server time, the user id and the login state when it is
 * constructed, using "0" and false when no user is signed in.
 */
package stat.db

import com.jz.jzdj.app.presenter.ServerTimePresent
import com.lib.base_module.User

data class LogEvent(
    // 事件标识
    val eventId: String,
    /** 页面标识 */
    val pageId: String,
    // 事件类型
    val eventType: String,
    // 外部传入参数
    val defArgsBuilder: Map<String,String>?,
    val lazy: Boolean = false
) {
    // 用户id
    val userId: String
    /**
     * These body properties are outside equals and hashCode. Because copy calls the constructor, a
     * copy takes a new server time and the current user.
     */
    val serverTime = ServerTimePresent.getServerTime()
    val isLogin: Boolean

    init {
        val user = User.get()
        userId = user?.user_id ?: "0"
        isLogin = user?.isLogin() ?: false
    }

}
