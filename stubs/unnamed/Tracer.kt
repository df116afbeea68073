// Stands in for the ad library's tracer: runs a block in a named span and keeps the leveled messages logged in it.
package unnamed

enum class TraceLevel { VERBOSE, DEBUG }

open class Tracer {
    val messages = mutableListOf<String>()

    fun <T> trace(name: String, block: Span.() -> T): T = Span(name).block()

    inner class Span(private val name: String) {
        val VERBOSE = TraceLevel.VERBOSE
        val DEBUG = TraceLevel.DEBUG

        fun level(level: TraceLevel, message: () -> String) {
            messages += "$level $name: ${message()}"
        }
    }
}
