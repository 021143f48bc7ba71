// Stand-in for Material's MaterialButton: the platform's Button.
package com.google.android.material.button

typealias MaterialButton = android.widget.Button
