package com.jz.jzdj.app.gold.view

import androidx.core.content.ContextCompat
import com.jz.dldj.R
import utils.getAppContext

/** The colour of the highlighted words in the task tips and toasts (`task_highlight`). */
fun highlightColorValue(): Int = ContextCompat.getColor(getAppContext(), R.color.task_highlight)
