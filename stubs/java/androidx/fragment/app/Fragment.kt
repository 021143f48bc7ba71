// Stand-in for AndroidX's Fragment: the platform's Fragment.
package androidx.fragment.app

typealias Fragment = android.app.Fragment
