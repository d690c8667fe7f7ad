package node

/** ComposeUiNode.Companion as the readable files name it: the factory and the setters a layout node is written with. */
object ComposeNodeCompanion {
    @JvmField val CONSTRUCTOR = ComposeNodeConstructor(v3.g_2.b)
    @JvmField val NODE_CHECK = v3.g_2.h
    @JvmField val SET_KEY_HASH = v3.g_2.g
    @JvmField val SET_LOCALS = v3.g_2.e
    @JvmField val SET_MEASURE_POLICY = v3.g_2.f
    @JvmField val SET_MODIFIER = v3.g_2.d
}
