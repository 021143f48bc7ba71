/*
 * Inflates a layout holding an email button, checks by hand that each required child view is
 * present, and keeps a binding built from the root and the button. The binding is set in
 * onCreateView and cleared in onDestroyView, so onViewCreated depends on onCreateView having
 * returned first. Tapping the button sends a mailto intent to an email app, or shows a long toast
 * when no app can take it.
 */
package dordeza.viddit.downloader.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import dordeza.viddit.downloader.R
import dordeza.viddit.downloader.databinding.FragmentAdvertiseWithUsBinding

class AdvertiseWithUsFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    var binding: FragmentAdvertiseWithUsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_advertise_with_us, container, false)
        // Every view of the layout must be present before the binding is built
        var id = R.id.btnEmailUs
        val button: MaterialButton? = ViewBindings.findChildViewById(view, R.id.btnEmailUs)
        if (button != null) {
            id = R.id.glEnd
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.glEnd) != null) {
                id = R.id.glStart
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.glStart) != null) {
                    id = R.id.ivMain
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivMain) != null) {
                        id = R.id.tvDescription
                        if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvDescription) != null) {
                            // The root is assumed to be a ConstraintLayout; any other root type
                            // would throw a ClassCastException here.
                            val layout = view as ConstraintLayout
                            binding = FragmentAdvertiseWithUsBinding(layout, button)
                            return layout
                        }
                    }
                }
            }
        }
        // For example, if btnEmailUs is found but glEnd is not, id is still glEnd, so the message
        // names glEnd.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; the binding!! in onViewCreated would
        // throw if it ran after this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.btnEmailUs.setOnClickListener { clickedView: View ->
            val context = clickedView.context
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:admin@mail.example")
            // When no activity matches the intent, resolveActivity returns null, so the toast is
            // shown instead of calling startActivity.
            if (emailIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(emailIntent)
            } else {
                Toast.makeText(context, "No email app is installed on your device.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
