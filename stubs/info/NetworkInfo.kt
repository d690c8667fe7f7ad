/* Stand-in (the library base class that app/runner/BackHandlerInfo.java extends under this name; nothing uses that key pair): only lets that file compile. */
package info

abstract class NetworkInfo
