// Stand-in for Play Core's queue of a task's listeners.
package p9

import androidx.emoji2.text.s_2
import bb.e_2

class o_2 {
    private val listeners = ArrayDeque<e_2<*>>()

    fun b(listener: e_2<*>) = synchronized(this) { listeners.add(listener) }

    fun a(task: s_2) = synchronized(this) {
        while (listeners.isNotEmpty()) listeners.removeFirst().a(task)
    }
}
