package app.textaction

/** The open Bluetooth stream that the home's "Close bridge" button (ComposeBlockLambda 4) is shown for. */
typealias TextEntry = app.bluetooth.StreamDescriptor
