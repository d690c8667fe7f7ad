package com.draralin.superterminal

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import app.remote.StaffAction
import app.ui2.HomeTab
import app.ui4.AppRoot

/**
 * The launcher activity: shows the app's root composable. A FragmentActivity, so the approval's
 * biometric prompt can be shown over it. The notifications open it (SINGLE_TOP) with ebst.action
 * (approve, decline, open) and ebst.request: that request and action wait in [pendingAnswer] until
 * the home screen answers the card (app.ui4.ApprovalCoroutine). A hands notification opens it
 * with open=hands: [openTab] asks the home screen for the More tab, where the hands panel is; an
 * agent's notification (ebst.staff.agent) for the Agents tab, with that agent's chat open. The
 * assistant's launch (ACTION_ASSIST, as the phone's assistant) sets the session's starting.
 */
class MainActivity : FragmentActivity() {
    @JvmField val pendingAnswer = i2.t_2.y(null)
    @JvmField val openTab = i2.t_2.y(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        takeAnswer(intent)
        setContent { AppRoot((application as App).session()) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        takeAnswer(intent)
    }

    private fun takeAnswer(intent: Intent?) {
        if (intent?.getStringExtra("open") == "hands") openTab.value = HomeTab.More
        // The assistant's launch: the call overlay starts a call once online (app.ui4.ApprovalCoroutine 0).
        if (intent?.action == Intent.ACTION_ASSIST) (application as App).session().starting.value = true
        // An agent's notification opens that agent's chat in the Agents tab; its approve or decline
        // answers the card at once where that action needs no signature, else a tap on the card does.
        intent?.getStringExtra("ebst.staff.agent")?.takeIf { it.isNotEmpty() }?.let { agent ->
            openTab.value = HomeTab.Agents
            val staff = (application as App).session().staff
            val row = intent.getStringExtra("ebst.staff.row").orEmpty()
            val choice = intent.getStringExtra("ebst.action").orEmpty()
            staff.observe({
                it.selectAgent(agent)
                val action = it.rows.value.firstOrNull { r -> r.id == row }?.card?.actions?.firstOrNull { a -> (a as StaffAction).choice == choice }
                if (action != null && !(action as StaffAction).sign) it.answer(agent, row, choice, 0L, null)
            }) { staff.agentError.value = it }
        }
        val action = intent?.getStringExtra("ebst.action") ?: return
        val request = intent.getStringExtra("ebst.request").orEmpty()
        if (request.isNotEmpty()) pendingAnswer.value = p9.g_2(request, action)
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
