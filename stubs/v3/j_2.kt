/* Stand-in (the Compose layout-node interface that host/SessionHost.java extends; nothing implements it): only lets that file compile. */
package v3

interface j_2
