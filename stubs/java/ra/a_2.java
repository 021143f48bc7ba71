// Stand-in for Play Core's AppUpdateInfo.
package ra;

import android.app.PendingIntent;

public abstract class a_2 {
    public abstract PendingIntent a(s_2 options);

    public abstract boolean b(int type);
}
