// Stand-ins for Material's Snackbar and the SnackbarManager's record of one.
package ma

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import dordeza.viddit.downloader.R
import java.lang.ref.WeakReference

class l_2(context: Context, parent: ViewGroup, content: View, contentViewCallback: View) {
    val i = FrameLayout(context).apply { addView(content) }
    val A = context.getSystemService(AccessibilityManager::class.java)!!
    var k = 0
    var B = false
    val t: n_2.Callback = object : n_2.Callback {
        override fun show() = parent.addView(i)

        override fun dismiss(event: Int) {
            parent.removeView(i)
            val manager = n_2.b()
            synchronized(manager.a) {
                if (manager.c(this)) {
                    manager.c = null
                    manager.g()
                }
            }
        }
    }

    companion object {
        val C = intArrayOf(R.attr.snackbarStyle, R.attr.snackbarButtonStyle)
    }
}

class m_2(var b: Int, callback: n_2.Callback?) {
    val a = WeakReference(callback)
}
