// Stand-in for Material's SnackbarContentLayout: the snackbar's message and action.
package com.google.android.material.snackbar

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class SnackbarContentLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Taken by child position, where Material looks them up by id.
     */
    val messageView get() = getChildAt(0) as TextView
    val actionView get() = getChildAt(1) as Button
}
