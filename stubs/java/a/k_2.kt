// Stand-in for Play Core's builder of the app update component.
package a

import ra.g_2
import ra.t_2

class k_2 {
    var C: g_2? = null

    fun K() = t_2(C!!)
}
