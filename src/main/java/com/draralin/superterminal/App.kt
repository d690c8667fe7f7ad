package com.draralin.superterminal

import android.app.Application

/** The application: holds what lives as long as the process. */
class App : Application()
