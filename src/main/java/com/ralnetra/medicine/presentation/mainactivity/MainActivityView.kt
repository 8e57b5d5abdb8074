/*
 * Declares the two commands the main presenter sends to its screen.
 */
package com.ralnetra.medicine.presentation.mainactivity

import com.arellomobile.mvp.MvpView

interface MainActivityView : MvpView
{
    fun toggleDrawer(isOpen: Boolean)
    fun checkNetwork()
}
