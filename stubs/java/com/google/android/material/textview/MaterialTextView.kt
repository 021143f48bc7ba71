// Stand-in for Material's MaterialTextView: the platform's TextView.
package com.google.android.material.textview

typealias MaterialTextView = android.widget.TextView
