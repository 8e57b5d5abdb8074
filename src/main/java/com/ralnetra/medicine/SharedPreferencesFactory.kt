/*
 * Gives Koin the application's SharedPreferences, opened with the name APP_SETTINGS_NAME and the
 * mode APP_SETTINGS_MODE.
 */
package com.ralnetra.medicine

import android.content.SharedPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.DefinitionContext
import org.koin.core.parameter.DefinitionParameters

internal object SharedPreferencesFactory : (DefinitionContext, DefinitionParameters) -> SharedPreferences {
    override operator fun invoke(context: DefinitionContext, params: DefinitionParameters): SharedPreferences {
        // The Android application object is used rather than an activity, so the preferences do
        // not depend on any single screen.
        return context.androidApplication().getSharedPreferences(APP_SETTINGS_NAME, APP_SETTINGS_MODE)
    }
}
