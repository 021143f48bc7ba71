/*
 * Holds the advertise screen's root layout and its email button together.
 */
package dordeza.viddit.downloader.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

class FragmentAdvertiseWithUsBinding(val root: ConstraintLayout, val btnEmailUs: MaterialButton)
