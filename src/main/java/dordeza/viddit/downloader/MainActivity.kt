/*
 * Shows the advertise screen and runs an in-app update helper. The fragment is added only on a
 * fresh start, since a recreated activity restores it; the helper, built on the content view, gets
 * resume and destroy.
 */
package dordeza.viddit.downloader

import android.app.Activity
import android.os.Bundle
import dordeza.viddit.downloader.fragment.AdvertiseWithUsFragment
import dordeza.viddit.downloader.utils.InAppUpdate

class MainActivity : Activity() {
    private lateinit var inAppUpdate: InAppUpdate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null)
            fragmentManager.beginTransaction().add(android.R.id.content, AdvertiseWithUsFragment()).commit()
        inAppUpdate = InAppUpdate(this, 3, requireViewById(android.R.id.content))
    }

    override fun onResume() {
        super.onResume()
        inAppUpdate.onResume()
    }

    override fun onDestroy() {
        inAppUpdate.onDestroy()
        super.onDestroy()
    }
}
