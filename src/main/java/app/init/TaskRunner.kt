package app.init

import common.Task

/**
 * Runs [tasks] one after another: each task calls [Chain.proceed] when it is done, and after the
 * last one [Callback.onSuccess] runs. A task that never proceeds stops the run there.
 */
class TaskRunner {
    val tasks = arrayListOf<Task>()

    interface Callback {
        fun onSuccess()
    }

    interface Chain {
        fun proceed()
    }

    fun start(index: Int, callback: Callback) {
        val task = tasks.getOrNull(index)
        if (task == null) {
            callback.onSuccess()
            return
        }
        task.execute(object : Chain {
            override fun proceed() {
                start(index + 1, callback)
            }
        })
    }
}
