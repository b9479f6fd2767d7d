/*
 * Reads and writes typed values in one private SharedPreferences file, each value named by an
 * Entry and its key. Reads and updates switch to Dispatchers.IO, and an update commits
 * synchronously there. StringEntry and LongEntry decide how a value is written.
 */
package app.startup

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.Support

/** The app's saved values, kept in SharedPreferences. */
object LocalStore {
    /**
     * Looked up again on every access, through the context Support returns.
     */
    private val prefs: SharedPreferences
        get() = Support.getContext().getSharedPreferences("local_store", Context.MODE_PRIVATE)

    /** One saved value under its key. */
    abstract class Entry<T>(val key: String) {
        protected open fun get(prefs: SharedPreferences): T? =
            @Suppress("UNCHECKED_CAST") (prefs.all[key] as T?)

        protected abstract fun put(editor: SharedPreferences.Editor, value: T)

        /** Reads the value, transforms it, saves the result and returns it. */
        suspend fun update(transform: suspend (T?) -> T?): T? = withContext(Dispatchers.IO) {
            val value = transform(get(prefs))
            val editor = prefs.edit()
            // A null result removes the key rather than storing null.
            if (value == null) editor.remove(key) else put(editor, value)
            // commit blocks until the write is done; this runs on the IO dispatcher.
            editor.commit()
            value
        }

        companion object {
            @JvmStatic
            suspend fun <T> read(entry: Entry<T>): T? = withContext(Dispatchers.IO) { entry.get(prefs) }
        }
    }

    abstract class StringEntry(key: String) : Entry<String>(key) {
        override fun put(editor: SharedPreferences.Editor, value: String) {
            editor.putString(key, value)
        }
    }

    abstract class LongEntry(key: String) : Entry<Long>(key) {
        override fun put(editor: SharedPreferences.Editor, value: Long) {
            editor.putLong(key, value)
        }
    }
}
