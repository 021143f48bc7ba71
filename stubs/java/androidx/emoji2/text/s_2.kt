// Stand-in for Play Core's Task: its result or error goes to the listeners queued in D.
package androidx.emoji2.text

import p9.o_2

class s_2(kind: Int) {
    val D = o_2()
    var result: Any? = null
    var error: Exception? = null
    private var complete = false

    fun i(value: Any?) {
        result = value
        complete = true
        j()
    }

    fun h(exception: Exception) {
        error = exception
        complete = true
        j()
    }

    fun j() {
        if (complete) D.a(this)
    }
}
