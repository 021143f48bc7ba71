// Stand-in for AndroidX ViewBindings: finds the view with an id under a root.
package cf

import android.view.View

object w_2 {
    fun <T : View> C(root: View, id: Int): T? = root.findViewById(id)
}
