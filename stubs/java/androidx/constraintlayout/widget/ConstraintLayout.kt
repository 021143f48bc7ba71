// Stand-in for ConstraintLayout and its Guideline: the platform's LinearLayout and Space.
package androidx.constraintlayout.widget

/**
 * Constraints are ignored; children stack in a line, unlike ConstraintLayout.
 */
typealias ConstraintLayout = android.widget.LinearLayout
typealias Guideline = android.widget.Space
