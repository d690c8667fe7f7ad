package app.render

/** A lazy list item's scope under the name the readable files use. */
interface LazyItemScope
