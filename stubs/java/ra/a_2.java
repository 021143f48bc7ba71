// Stand-in for Play Core's AppUpdateInfo.
package ra;

import android.app.PendingIntent;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public abstract class a_2 {
    public abstract PendingIntent a(AppUpdateOptions options);

    public abstract boolean b(int type);
}
