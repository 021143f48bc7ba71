// Stand-in for the Play Store's in-app update service: it offers only the update that a caller publishes.
package ra

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object PlayStore {
    val listeners = LinkedHashSet<va.a_2>()
    var availability = 1
    var installStatus = 0
    var stalenessDays: Int? = null

    /**
     * Runs the call at once, whereas Play Core first binds the Play Store service and answers
     * later.
     */
    fun b(call: Runnable) = call.run()

    fun b(listener: va.a_2) = listeners.add(listener)

    fun e(listener: va.a_2) = listeners.remove(listener)

    fun info(context: Context) = r_2(availability, installStatus, stalenessDays, flow(context, 0), flow(context, 1))

    private fun flow(context: Context, type: Int) = if (availability == 2 || availability == 3) {
        PendingIntent.getActivity(context, type, Intent().setPackage("com.android.vending"), PendingIntent.FLAG_IMMUTABLE)
    } else null

    fun publish(context: Context, status: Int) {
        installStatus = status
        listeners.toList().forEach { it.onStateUpdate(va.b_2(status, context.packageName)) }
    }

    fun complete(context: Context) {
        if (installStatus == 11) publish(context, 3)
    }
}
