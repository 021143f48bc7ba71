/*
 * Checks for an app update when the object is created and, based on the priority passed in and the
 * staleness value in the returned update info, starts a flexible (type 0) or immediate (type 1)
 * in-app update flow. The constructor builds or reuses the manager instance, asks it for update
 * info and passes itself to manager.b; onDestroy hands itself to manager.b.e. startUpdate launches
 * the flow through the activity and records its type in currentType, which onResume reads later.
 * When a flexible download has finished, a snackbar is built and queued by hand, and its action
 * calls completeUpdate.
 */
package dordeza.viddit.downloader.utils

import a.k_2
import dordeza.viddit.downloader.R
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.tasks.*
import com.google.android.material.snackbar.*
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import ra.c_2
import ra.e_2
import ra.g_2
import ra.t_2

class InAppUpdate(activity: Activity, updatePriority: Int, private val snackbarAnchorView: View) :
    va.a_2 {
    private var parentActivity: Activity = activity
    // instance of the app update manager
    private var appUpdateManager: ra.b_2 =
        synchronized(t_2::class.java) {
            // The value in t_2.a is built at most once, under a lock on the class, so every
            // InAppUpdate created later reuses it; the application context is used when present,
            // falling back to the activity itself.
            if (t_2.a == null) {
                val builder = k_2()
                builder.C = g_2(activity.applicationContext ?: activity)
                t_2.a = builder.K()
            }
            t_2.a
        }.G.a()
    // return code
    private val MY_REQUEST_CODE: Int = 500
    /* Set 0 for Flexible and 1 for Immediate priority */
    private var currentType = 0
    init {
        // check whether an update is available
        val infoTask: Task = (appUpdateManager as e_2).a()
        // The listener runs on the main-thread executor. Nothing starts unless field c of the info
        // equals 2, and priorities outside 1 to 5 start nothing.
        infoTask.listeners.add(OnSuccessListener(TaskExecutors.MAIN_THREAD) { updateInfo: ra.a_2 ->
            if((updateInfo as ra.r_2).c == 2){
                when(updatePriority){
                    /* Lowest priority: always a flexible update */
                    1 ->{
                        startUpdate(updateInfo,0)
                    }
                    // Thresholds are staleness days and a null staleness starts nothing. For
                    // example, 40 days fails the 90-day immediate check but passes the 30-day one,
                    // so a flexible update starts when updateInfo.b(0) is true.
                    2->{
                        val stalenessDays: Int? = updateInfo.e
                        if (stalenessDays != null && stalenessDays >= 90 && updateInfo.b(1)) {
                            startUpdate(updateInfo, 1)
                        } else if (stalenessDays != null && stalenessDays >= 30 && updateInfo.b(0)) {
                            startUpdate(updateInfo, 0)
                        }
                    }
                    // Same two-step scheme with 45 days for immediate and 5 for flexible; 10 days
                    // gives a flexible update.
                    3->{
                        val stalenessDays: Int? = updateInfo.e
                        if (stalenessDays != null && stalenessDays >= 45 && updateInfo.b(1)) {
                            startUpdate(updateInfo, 1)
                        } else if (stalenessDays != null && stalenessDays >= 5 && updateInfo.b(0)) {
                            startUpdate(updateInfo, 0)
                        }
                    }
                    // Immediate needs at least 5 days and flexible at least 3, so 4 days gives a
                    // flexible update.
                    4->{
                        //3days
                        val stalenessDays: Int? = updateInfo.e
                        if(stalenessDays!=null&&stalenessDays>=5&&updateInfo.b(1)){
                            startUpdate(updateInfo, 1)
                        }else if (stalenessDays!=null&&stalenessDays>=3&&updateInfo.b(0)){
                            startUpdate(updateInfo,0)
                        }
                    }
                    // The top priority ignores staleness and only tries the immediate type.
                    5->{
                        if (updateInfo.b(1)) {
                            startUpdate(updateInfo, 1)
                        }
                    }
                }
            }
        })
        infoTask.notifyListeners()
        (appUpdateManager as e_2).b(this)
    }

    /**
     * Passes this to manager.b.e while holding the manager's lock, pairing with the
     * manager.b(this) call made in init.
     */
    fun onDestroy() {
        val manager = appUpdateManager as e_2
        synchronized(manager) {
            manager.b.e(this)
        }
    }

    //método invocado para actualizaciones recientes
    fun onResume() {
        //si la actualización se ha iniciado hace días, continuará en su lugar
        val infoTask: Task = (appUpdateManager as e_2).a()
        // Update info is queried again on every resume. currentType starts at 0, so the flexible
        // check runs even if startUpdate was never called.
        infoTask.listeners.add(OnSuccessListener(TaskExecutors.MAIN_THREAD) { updateInfo: ra.a_2 ->
            if(currentType==0){
                if((updateInfo as ra.r_2).d == 11){
                    //actualización flexible --> mostrar con snackbar
                    flexibleUpdateDownloadCompleted()
                }
            }else if(currentType==1){
                if ((updateInfo as ra.r_2).c == 3) {
                    //actualizacion inmediata
                    startUpdate(updateInfo,1)
                }
            }
        })
        infoTask.notifyListeners()
    }

    /**
     * Shows the same snackbar as onResume, so a download that finishes while the activity is open
     * is reported without waiting for a resume.
     */
    override fun onStateUpdate(state: InstallState) {
        //If state is downloaded then show the snackbar
        if(state.installStatus() == 11){
            flexibleUpdateDownloadCompleted()
        }
    }

    /**
     * Launches the flow with request code 500 only when the info returns a non-null result for the
     * options. currentType is recorded either way, so onResume follows this type afterwards.
     */
    internal fun startUpdate(updateInfo: ra.a_2, currentType: Int){
        val updateOptions = AppUpdateOptions.defaultOptions(currentType)
        if (updateInfo.a(updateOptions) != null) {
            parentActivity.startIntentSenderForResult(
                updateInfo.a(updateOptions).intentSender,
                MY_REQUEST_CODE,
                null,
                0,
                0,
                0,
                null
            )
        }
        this.currentType = currentType
    }
    private fun flexibleUpdateDownloadCompleted() {
        val text: CharSequence = parentActivity.getString(R.string.all_text_update_downloaded)
        // find the view group the snackbar gets attached to
        var view: View? = snackbarAnchorView
        var parentGroup: ViewGroup? = null
        // Walks up from the anchor. A CoordinatorLayout, or the FrameLayout with id
        // android.R.id.content, ends the search at once. Any other FrameLayout is kept but
        // overwritten by later ones, so the outermost one is used. Example: an anchor in
        // FrameLayout A inside a LinearLayout with no content frame above it gives A.
        do {
            if (view is CoordinatorLayout) {
                parentGroup = view
                break
            }
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    parentGroup = view
                    break
                }
                parentGroup = view
            }
            view = view?.parent as? View
        } while (view != null)
        // Reached when the walk found neither a CoordinatorLayout nor any FrameLayout.
        if (parentGroup == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val context = parentGroup.context
        val inflater = LayoutInflater.from(context)
        val attributes = context.obtainStyledAttributes(Snackbar.STYLE_ATTRIBUTES)
        val firstStyleRes = attributes.getResourceId(0, -1)
        val secondStyleRes = attributes.getResourceId(1, -1)
        attributes.recycle()
        // The layout depends on whether both Snackbar.STYLE_ATTRIBUTES resolve in the theme; if
        // either comes back as -1, the design layout is inflated.
        val contentLayout = inflater.inflate(
            if (firstStyleRes != -1 && secondStyleRes != -1) R.layout.mtrl_layout_snackbar_include
            else R.layout.design_layout_snackbar_include,
            parentGroup,
            false
        ) as SnackbarContentLayout
        val snackbar = Snackbar(context, parentGroup, contentLayout, contentLayout)
        (snackbar.view.getChildAt(0) as SnackbarContentLayout).messageView.text = text
        // indefinite duration
        snackbar.duration = -2
        val actionText = context.getString(R.string.all_btn_update_downloaded_action)
        val actionView = (snackbar.view.getChildAt(0) as SnackbarContentLayout).actionView
        // An empty action string hides the action view and clears its listener, so the snackbar
        // then offers no way to call completeUpdate.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.hasAction = true
            actionView.visibility = View.VISIBLE
            actionView.text = actionText
            actionView.setOnClickListener(SnackbarActionListener(snackbar, 2, View.OnClickListener { completeUpdate() }))
        } else {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
            snackbar.hasAction = false
        }
        // show the snackbar through the snackbar manager
        val manager = SnackbarManager.b()
        // timeout stays -2 unless a duration other than -2 is set. From API 29 the accessibility
        // manager supplies the timeout; on earlier versions a snackbar with an action keeps -2
        // while touch exploration is on.
        var timeout = -2
        val duration = snackbar.duration
        if (duration != -2) {
            val accessibility = snackbar.A
            if (Build.VERSION.SDK_INT >= 29) {
                timeout = accessibility.getRecommendedTimeoutMillis(duration, (if (snackbar.hasAction) 4 else 0) or 3)
            } else if (!snackbar.hasAction || !accessibility.isTouchExplorationEnabled) {
                timeout = duration
            }
        }
        val callback = snackbar.callback
        // Under manager.a's lock, when manager.c(callback) is true, the current record gets the
        // new timeout and its pending messages are removed before manager.f runs. Otherwise the
        // record in manager.d is reused if its callback matches or is replaced, and manager.g runs
        // when there is no current record or manager.a(current, 4) returns false.
        synchronized(manager.a) {
            if (manager.c(callback)) {
                val current = manager.c
                current.b = timeout
                manager.b.removeCallbacksAndMessages(current)
                manager.f(manager.c)
            } else {
                val next = manager.d
                if (next != null && callback != null && next.a.get() === callback) {
                    manager.d.b = timeout
                } else {
                    manager.d = SnackbarRecord(timeout, callback)
                }
                val current = manager.c
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null
                    manager.g()
                }
            }
        }
    }
    /**
     * Sends the request for this package through service.a. When that connection is null, it logs
     * error -9 and builds a failed Task holding c_2(-9, 1) instead.
     */
    private fun completeUpdate() {
        val manager = appUpdateManager as e_2
        val packageName = manager.c.packageName
        val service = manager.a
        val connection = service.a
        if (connection == null) {
            ra.o_2.e.g("onError(%d)", -9)
            Task(6).setException(c_2(-9, 1))
        } else {
            ra.o_2.e.d(4, "completeUpdate(%s)", packageName)
            val source = TaskCompletionSource(21)
            connection.b(ra.k_2(service, source, source, packageName))
        }
    }

}
