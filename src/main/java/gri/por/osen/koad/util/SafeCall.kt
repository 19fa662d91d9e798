/*
 * Inline helpers catch any Exception, returning a fallback or ignoring it.
 */
package gri.por.osen.koad.util

inline fun <A> ex(onOk: () -> A, onNotOk: () -> A): A =
    try { onOk() } catch (ex: Exception) { onNotOk() }

inline fun ex(onOk: () -> Unit) {
    // Errors and other non-Exception Throwables still propagate.
    try { onOk() } catch (ignore: Exception) {}
}

inline fun tryOrElseUnit(onOk: () -> Unit, onNotOk: () -> Unit) {
    try { onOk() } catch (ignore: Exception) { onNotOk() }
}
