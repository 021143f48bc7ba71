// Stand-in for AndroidX ViewBindings: finds the view with an id under a root.
package androidx.viewbinding

import android.view.View

object ViewBindings {
    /**
     * Unlike AndroidX, which searches only the children, this can return the root itself.
     */
    fun <T : View> findChildViewById(root: View, id: Int): T? = root.findViewById(id)
}
