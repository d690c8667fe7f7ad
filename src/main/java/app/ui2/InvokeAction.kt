package app.ui2

/** A tap on a file in an agent's chat (1 to 3: user, agent and note rows): hands the file to [open]. */
class InvokeAction(private val open: fa.c_2, private val file: Any?, private val which: Int) : fa.a_2 {
    override fun a(): Any? = open.i(file)
}
