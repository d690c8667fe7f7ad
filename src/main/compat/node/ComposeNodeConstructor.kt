package node

/** A layout node's factory as the readable files hold it ([factory] is the files' own). */
class ComposeNodeConstructor(@JvmField val factory: v3.f_2)
