// Stand-in for Material's SnackbarManager: shows one snackbar at a time, with no timeout.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

public class SnackbarManager {
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    private static SnackbarManager instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public SnackbarRecord c;
    public SnackbarRecord d;

    public static SnackbarManager b() {
        if (instance == null) instance = new SnackbarManager();
        return instance;
    }

    public boolean c(Callback callback) {
        return c != null && c.getA().get() == callback;
    }

    public void f(SnackbarRecord record) {
    }

    public boolean a(SnackbarRecord record, int event) {
        Callback callback = record.getA().get();
        if (callback == null) return false;
        // Material's manager removes the record's pending timeout messages before this dismiss;
        // this stub does not.
        callback.dismiss(event);
        return true;
    }

    public void g() {
        if (d == null) return;
        c = d;
        d = null;
        Callback callback = c.getA().get();
        if (callback != null) callback.show();
        else c = null;
    }
}
