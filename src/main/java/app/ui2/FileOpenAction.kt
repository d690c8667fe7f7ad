package app.ui2

import app.remote.SharedFile

/** A file chip's tap (0): hands its file to [onOpen]. */
class FileOpenAction(private val onOpen: fa.c_2, private val file: SharedFile, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        onOpen.i(file)
        return q9.n_2.a
    }
}
