package layout

/** The row scope of a notice strip as the readable files name it. */
interface NoticeScope : l1.i1
