/*
 * Defines how a barrage component receives its play-state listener, its play controller and its
 * input-dialog task listener. Each setter takes null.
 */
package barrage

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController

interface BarrageListener {

    fun setPlayStateListener(listener: BarrageInputDialog.BarrageInputListener?)

    fun setPlayController(playController: BarragePlayController?)

    fun setInputDialogListener(listener: BarrageInputDialog.BarrageTaskListener?)
}
