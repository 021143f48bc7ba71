// Stand-in for AndroidX's Fragment, on the platform's android.app.Fragment.
package h

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

open class o_2 : Fragment() {
    open fun F(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    open fun S(view: View, savedInstanceState: Bundle?) {}

    open fun H() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        F(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = S(view, savedInstanceState)

    override fun onDestroyView() {
        super.onDestroyView()
        H()
    }
}
