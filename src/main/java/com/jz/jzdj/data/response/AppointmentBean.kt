package com.jz.jzdj.data.response

/**
 * 预约状态
 */
data class AppointmentBean(
    val theater_parent_id:Int = 0,
    var is_appointment: Int = 0, //	0：未预约    1：已预约
    var total_appointment: Int = 0 //预约人数
){
    //预约 改变 数量和状态
    fun book() {
        // The current state is not checked, so a repeated book() counts again.
        is_appointment = 1
        total_appointment++
    }
    //取消预约 改变 数量和状态
    fun unBook() {
        is_appointment = 0
        total_appointment--
    }

    /**
     * Any value other than 1 counts as not booked.
     */
    fun isBooked():Boolean = is_appointment == 1
}
