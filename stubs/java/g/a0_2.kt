// Stand-in for Material's snackbar action listener: runs the action, then dismisses the snackbar.
package g

import android.view.View
import ma.l_2
import ma.n_2

class a0_2(private val snackbar: l_2, kind: Int, private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onClick(view)
        val manager = n_2.b()
        synchronized(manager.a) {
            if (manager.c(snackbar.t)) manager.a(manager.c, 1)
        }
    }
}
