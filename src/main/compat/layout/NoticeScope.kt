package layout

/** The row scope of a notice strip as the readable files name it; [defaultModifier] is `Modifier.weight(1f)` in it. */
interface NoticeScope : l1.i1 {
    companion object {
        @JvmStatic
        fun defaultModifier() = ui.Modifier2(l1.i1.a().a)
    }
}
