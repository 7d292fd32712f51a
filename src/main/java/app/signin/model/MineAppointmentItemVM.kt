/*
 * Holds an appointment row in which every text field may be null while both ids are non-null.
 */
package app.signin.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class MineAppointmentItemVM(
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val theater_parent_id: Int,
    val introduction: String?,
    val label1: String?,
    val label2: String?,
) {
    /**
     * Marks the backing field transient, so serializers that honor the JVM modifier skip the
     * helper.
     */
    @Transient
    val exposeHelper = ExposeEventHelper()
}
