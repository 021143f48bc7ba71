// Stand-ins for Play Core's app update manager and the classes behind it.
package ra

import android.app.PendingIntent
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateOptions

interface b_2

class g_2(private val context: Context) {
    private val manager by lazy { e_2(context) }

    fun a() = manager
}

class e_2(val c: Context) : b_2 {
    val a = o_2(c)
    val b = PlayStore

    fun a(): Task {
        val task = Task(0)
        val connection = a.a
        if (connection == null) task.setException(c_2(-9, 1)) else connection.b { task.setResult(connection.info(c)) }
        return task
    }

    fun b(listener: va.a_2) = synchronized(this) { b.b(listener) }
}

class o_2(val c: Context) {
    val a: PlayStore?
        get() = runCatching { c.packageManager.getPackageInfo("com.android.vending", 0) }.map { PlayStore }.getOrNull()

    companion object e {
        fun g(format: String, vararg args: Any) = d(Log.ERROR, format, *args)

        fun d(priority: Int, format: String, vararg args: Any) =
            Log.println(priority, "AppUpdateService", String.format(format, *args))
    }
}

class k_2(private val service: o_2, private val source: Task, other: Task, packageName: String) : Runnable {
    override fun run() {
        PlayStore.complete(service.c)
        source.setResult(null)
    }
}

class r_2(val c: Int, val d: Int, val e: Int?, private val flexible: PendingIntent?, private val immediate: PendingIntent?) :
    a_2() {
    override fun a(options: AppUpdateOptions) = if (options.appUpdateType() == 1) immediate else flexible

    override fun b(type: Int) = a(AppUpdateOptions.defaultOptions(type)) != null
}

class c_2(errorCode: Int, kind: Int) : Exception("Install Error($errorCode)")
