/*
 * Maps a notification tap back to a waiting question: the intent's id selects an entry in the
 * session's hands answers, and the choice extra decides between completing a pending String answer
 * and passing a yes/no to hands.answer.
 */
package com.draralin.superterminal.hands

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.draralin.superterminal.App
import kotlinx.coroutines.CompletableDeferred
import z4.m_2

// Receives the taps on a hands card: an approval (`id` + `ok`) or a menu choice (`id` + `choice`),
// clears the card's notification, then resolves the matching pending answer.
class HandsAnswer : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing id reads as -1.
        val id = intent.getIntExtra("id", -1)
        val session = (context.applicationContext as App).session()
        // `choice` present → a menu answer (the option id rides as a String); absent → an approval tap.
        val choice = intent.getStringExtra("choice")
        // Cleared first: the answer resumes the command at once, and its next card (the consent
        // after an offer) takes the same tag and id.
        runCatching { m_2(context).a("hand:$id", 3000) }
        // complete on an already finished deferred does nothing, so a second tap leaves the first
        // answer in place.
        if (choice != null) (session.hands.pendingOffers[id] as CompletableDeferred<String>?)?.complete(choice)
        else session.hands.resolvePending(id, intent.getBooleanExtra("ok", false))
    }
}
