// Stand-ins for Play Core's task success listener, its main-thread executor and its install exception.
package bb

import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.s_2
import java.util.concurrent.Executor

class e_2<T>(private val executor: Executor, private val listener: (T) -> Unit) {
    fun a(task: s_2) {
        if (task.error == null) executor.execute { listener(task.result as T) }
    }
}

object d_2 {
    val a = Executor { Handler(Looper.getMainLooper()).post(it) }
}

class c_2(errorCode: Int, kind: Int) : Exception("Install Error($errorCode)")
