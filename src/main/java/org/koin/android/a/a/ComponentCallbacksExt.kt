/*
 * Resolves values for a ComponentCallbacks, using the receiver's own b() or a() when its type
 * provides one and a shared fallback otherwise.
 */
package org.koin.android.a.a

import android.content.ComponentCallbacks
import i.b.b.c.b_2

fun ComponentCallbacks.b(): i.b.b.a =
    if (this is i.b.b.c.a) this.b() else i.b.b.d.b_2.get()

fun ComponentCallbacks.a(): i.b.b.m.a = when (this) {
    is org.koin.android.scope.a -> this.a()
    is b_2 -> this.a()
    else -> b().j().d()
}
