package com.draralin.superterminal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui4.AppRoot

/** The launcher activity: shows the app's root composable. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppRoot((application as App).session()) }
    }

    override fun onStart() {
        super.onStart()
        (application as App).session().setForeground(true)
    }

    override fun onStop() {
        (application as App).session().setForeground(false)
        super.onStop()
    }
}
