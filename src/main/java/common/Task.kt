package common

import app.init.TaskRunner

/** One step of a [TaskRunner]: does its work, then calls [TaskRunner.Chain.proceed] to go on. */
interface Task {
    fun execute(chain: TaskRunner.Chain)
}
