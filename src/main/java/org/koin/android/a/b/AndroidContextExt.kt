/*
 * Binds a fixed Android Context as a singleton: a block builds a definition whose factory returns
 * androidContext, stores that factory under a key made from the definition, and for an Application
 * also pairs it with Application::class. The block is passed in a list to l, and the receiver is
 * returned for chaining.
 */
package org.koin.android.a.b

import android.app.Application
import android.content.Context
import i.b.b.b_2
import i.b.b.e.d_2
import i.b.b.g.e_2
import i.b.b.l.c_2

fun b_2.a(androidContext: Context): b_2 {
    val logger = b().f()
    if (logger.f(i.b.b.h.b_2.INFO)) logger.e("[init] declare Android Context")

    // Registers androidContext as a singleton Context in the module
    fun i.b.b.i.a.bindContext() {
        val definition = i.b.b.e.a<Context>(
            c_2.a(), Context::class, null, { androidContext }, d_2.Singleton, emptyList()
        )
        val key = i.b.b.e.a(definition.c(), null, c_2.a())
        val factory = e_2(definition)

        f(key, factory)
        if (a()) {
            b().add(factory)
        }

        if (androidContext is Application) {
            i.b.c.a(Pair(this, factory), Application::class)
        }
    }

    b().l(listOf(i.b.c.b {
        bindContext()
    }))

    return this
}
