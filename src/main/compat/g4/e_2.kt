package g4

/** An AnnotatedString.Range as the files hold it: [a] is its item, [b] its start and [c] its end. */
class e_2(@JvmField val b: Int, @JvmField val c: Int, @JvmField val a: Any?)
