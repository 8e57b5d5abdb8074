package org.koin.android.ext.koin

import android.app.Application
import android.content.Context
import org.koin.core.definition.DefinitionContext

/**
 * The Context and Application that startKoin's androidContext registered.
 */
fun DefinitionContext.androidContext(): Context = get()

fun DefinitionContext.androidApplication(): Application = get()
