package n1

/**
 * Merged holder of the chat's small actions on one state: closing the report dialog (16) or the
 * file dialog (18) by clearing what they show, and a refused microphone (17), which shows the
 * mic_denied notice.
 */
class l_2(private val state: i2.a1_2, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        state.value = if (which == 17) "mic_denied" else null
        return q9.n_2.a
    }
}
