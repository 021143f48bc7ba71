// Stand-in for AppCompat's AppCompatImageView: the platform's ImageView.
package androidx.appcompat.widget

typealias AppCompatImageView = android.widget.ImageView
