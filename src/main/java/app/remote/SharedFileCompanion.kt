package app.remote

/** SharedFile's companion object, as the Java class names it. */
class SharedFileCompanion
