package keys

import app.startup.LocalStore

/** The entries of the local store. */
object StoreKey {
    /** Which screen the last start chose. */
    object State : LocalStore.StringEntry("state")

    /** The URL the web-view screen opens. */
    object Url : LocalStore.StringEntry("url")

    /** The id made in initServices. */
    object Id : LocalStore.StringEntry("id")

    /** The game's balance. */
    object Balance : LocalStore.LongEntry("balance")
}
