package app.report

import app.remote.Line
import app.remote.RemoteSession
import app.remote.TunnelException
import kotlinx.coroutines.launch

/**
 * The report dialog's send (3): reports [line] with the chosen reason and the note (pixel.report);
 * [status] is "sending" meanwhile, then "done", or the error's code.
 */
class SendAction(
    private val scope: qa.u_2, private val status: i2.a3_2, private val link: RemoteSession, private val line: Line,
    private val reason: i2.a3_2, private val note: i2.a3_2, private val which: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val status = status as i2.b1_2
        status.value = "sending"
        scope.launch {
            status.value = try {
                link.report(line, reason.value as String, note.value as String)
                "done"
            } catch (e: TunnelException) {
                e.code
            }
        }
        return Unit
    }
}
