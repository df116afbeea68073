// Stands in for the ad library's web top snap request types and its JSON builders (on Android's org.json).
package unnamed

import org.json.JSONArray
import org.json.JSONObject

interface WebviewDataProvider {
    fun provide(request: TopSnapWebviewRequest): WebviewTopSnapResult
}

class TopSnapWebviewRequest(val cookies: Collection<CookieEntry>, val url: String)

class CookieEntry(val groupId: Int, val type: Int, val name: String, val payload: ByteArray)

class JsonArrayBuilder {
    internal val array = JSONArray()
    fun add(value: String) { array.put(value) }
}

class JsonObjectBuilder {
    private val json = JSONObject()
    fun add(key: String, array: JsonArrayBuilder) { json.put(key, array.array) }
    fun add(key: String, value: String) { json.put(key, value) }
    override fun toString(): String = json.toString()
}
