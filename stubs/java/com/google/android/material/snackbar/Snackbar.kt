// Stand-ins for Material's Snackbar, the SnackbarManager's record of one and its action listener.
package com.google.android.material.snackbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import dordeza.viddit.downloader.R
import java.lang.ref.WeakReference

/**
 * contentViewCallback is ignored here, while Material's Snackbar uses it to animate the content in
 * and out.
 */
class Snackbar(context: Context, parent: ViewGroup, content: View, contentViewCallback: View) {
    val view = FrameLayout(context).apply { addView(content) }
    val A = context.getSystemService(AccessibilityManager::class.java)!!
    var duration = 0
    var hasAction = false
    val callback: SnackbarManager.Callback = object : SnackbarManager.Callback {
        override fun show() = parent.addView(view)

        override fun dismiss(event: Int) {
            parent.removeView(view)
            val manager = SnackbarManager.b()
            synchronized(manager.a) {
                if (manager.c(this)) {
                    manager.c = null
                    manager.g()
                }
            }
        }
    }

    companion object {
        val STYLE_ATTRIBUTES = intArrayOf(R.attr.snackbarStyle, R.attr.snackbarButtonStyle)
    }
}

class SnackbarRecord(var b: Int, callback: SnackbarManager.Callback?) {
    val a = WeakReference(callback)
}

class SnackbarActionListener(private val snackbar: Snackbar, kind: Int, private val listener: View.OnClickListener) :
    View.OnClickListener {
    override fun onClick(view: View) {
        listener.onClick(view)
        val manager = SnackbarManager.b()
        synchronized(manager.a) {
            if (manager.c(snackbar.callback)) manager.a(manager.c, 1)
        }
    }
}
