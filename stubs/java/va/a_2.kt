// Stand-ins for Play Core's InstallStateUpdatedListener and its InstallState.
package va

import com.google.android.play.core.install.InstallState

interface a_2 {
    fun onStateUpdate(state: InstallState)
}

class b_2(val a: Int, private val packageName: String) : InstallState() {
    override fun installStatus() = a

    override fun installErrorCode() = 0

    /**
     * Always zero, unlike Play Core's download progress.
     */
    override fun bytesDownloaded() = 0L

    override fun totalBytesToDownload() = 0L

    override fun packageName() = packageName
}
