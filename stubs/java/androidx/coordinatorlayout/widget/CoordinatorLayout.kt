// Stand-in for AndroidX's CoordinatorLayout: a FrameLayout.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.widget.FrameLayout

class CoordinatorLayout(context: Context) : FrameLayout(context)
