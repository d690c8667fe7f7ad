package app.remote

import org.json.JSONObject

/** Carries StaffChatRepository's calls over the session's current link, with a timeout in ms. */
fun interface PayloadSender {
    suspend fun request(method: String, params: JSONObject, timeout: Long): JSONObject
}
