// Stand-in for Material's SnackbarManager: shows one snackbar at a time.
package ma;

import android.os.Handler;
import android.os.Looper;

public class n_2 {
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    private static n_2 instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    public m_2 c;
    public m_2 d;

    public static n_2 b() {
        if (instance == null) instance = new n_2();
        return instance;
    }

    public boolean c(Callback callback) {
        return c != null && c.getA().get() == callback;
    }

    public void f(m_2 record) {
        if (record.getB() != -2) b.postDelayed(() -> a(record, 2), record, record.getB());
    }

    public boolean a(m_2 record, int event) {
        Callback callback = record.getA().get();
        if (callback == null) return false;
        b.removeCallbacksAndMessages(record);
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
