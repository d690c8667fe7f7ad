/* Stand-in (Compose foundation's context-menu colours, ComposeBlockLambda kind 1): only lets app/gesture/ComposeBlockLambda.kt compile; nothing constructs that kind. */
package g1

class d_2
