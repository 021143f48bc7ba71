// Stand-in for Play Core's TaskCompletionSource: the task that it completes.
package yb

typealias e_2 = androidx.emoji2.text.s_2
