// Stand-ins for Play Core's Task: its result or error goes to the listeners queued in it, on their executor.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class Task(kind: Int) {
    val listeners = ListenerQueue()
    var result: Any? = null
        private set
    var error: Exception? = null
        private set
    private var complete = false

    fun setResult(value: Any?) {
        result = value
        complete = true
        notifyListeners()
    }

    fun setException(exception: Exception) {
        error = exception
        complete = true
        notifyListeners()
    }

    fun notifyListeners() {
        if (complete) listeners.flush(this)
    }
}

/**
 * Completion source and task are one object here, unlike Play services, where TaskCompletionSource
 * is separate and hands out a Task.
 */
typealias TaskCompletionSource = Task

class ListenerQueue {
    private val listeners = ArrayDeque<OnSuccessListener<*>>()

    fun add(listener: OnSuccessListener<*>) = listeners.add(listener)

    fun flush(task: Task) {
        while (listeners.isNotEmpty()) listeners.removeFirst().onComplete(task)
    }
}

class OnSuccessListener<T>(private val executor: Executor, private val listener: (T) -> Unit) {
    fun onComplete(task: Task) {
        if (task.error == null) executor.execute { listener(task.result as T) }
    }
}

object TaskExecutors {
    val MAIN_THREAD = Executor { Handler(Looper.getMainLooper()).post(it) }
}
