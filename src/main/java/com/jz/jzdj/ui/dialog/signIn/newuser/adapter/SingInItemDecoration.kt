/*
 * Draws a withdrawable-amount bubble over every visible sign-in row whose task progress is
 * finished. For each child, onDrawOver maps the view to its adapter position, reads the SignInTask
 * from SignInDailogAdapter, inflates the bubble layout, fills in the ratio, widens it from the
 * measured text width and paints it onto the list canvas after the rows.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.jz.dldj.R
import app.signin.model.SignInTask
import utils.dpToPxInt
import utils.formatFloat
import utils.spToPx

class SingInItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Reused across draws only to measure the bubble text at 10sp.
     */
    private val paint = Paint()
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val adapter = parent.adapter as SignInDailogAdapter
            val position = parent.getChildAdapterPosition(child)
            // Children being removed or animated have no adapter position to read a model from, so
            // they are skipped.
            if (position == RecyclerView.NO_POSITION) continue
            val item = adapter.getModel<SignInTask>(position)
            // A null progress counts as not finished, so no bubble is drawn.
            val showMoneyHint = item.progress?.finished == true
            if (showMoneyHint) {
                // Bubble drawn above the item, centered on it
                val top = child.top - dpToPxInt(24)
                val bottom = child.top - dpToPxInt(2)
                val tvMoneyHint =
                    LayoutInflater.from(context).inflate(R.layout.item_dialog_sign_in_task_bubbles, parent, false).findViewById<AppCompatTextView>(R.id.tv_money_hint)
                tvMoneyHint.text = "可提现${item.progress?.ratio?.formatFloat()}元"

                paint.textSize = 10F.spToPx()
                val textWidth = paint.measureText(tvMoneyHint.text.toString()).toInt()
                // Widens the bubble equally on both sides so its width becomes textWidth plus 16dp
                // plus 8dp: at 3px per dp, an 80px text on a 60px child gives (48+80-60)/2+12 =
                // 46, so 46px is added on each side for 152px in total.
                val offset = (dpToPxInt(16) + textWidth - (child.right - child.left)) / 2 + dpToPxInt(4)
                val left = child.left - offset
                val right = child.right + offset

                // The translate moves the origin to left and child.top (bottom plus 2dp), since
                // View.draw paints from the canvas origin; save and restore keep that shift out of
                // later drawing.
                c.save()
                c.translate(left.toFloat(), bottom.toFloat() + dpToPxInt(2))
                tvMoneyHint.layout(left, top, right, bottom)
                tvMoneyHint.draw(c)
                c.restore()
            }
        }
    }
}
