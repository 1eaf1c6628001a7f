package app.strings

/** The name the Kotlin screens use for [BridgeModel]. */
typealias Strings = BridgeModel
