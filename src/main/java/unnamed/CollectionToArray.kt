/*
 * Copies a collection into an array, taking size only as a first guess: both overloads grow the
 * array when the iterator yields more elements and trim it when it yields fewer. The second
 * overload fills the caller's array when it is large enough.
 */
package unnamed

val EMPTY_ARRAY = emptyArray<Any?>()

fun Collection<*>.toArray(): Array<out Any?> {
  val size = size
  if (size == 0) return EMPTY_ARRAY
  val it = iterator()
  if (!it.hasNext()) return EMPTY_ARRAY
  var result = arrayOfNulls<Any?>(size)
  var i = 0
  while (true) {
    result[i++] = it.next()
    if (i >= result.size) {
      // check if there are more elements
      if (!it.hasNext()) return result

      // more elements than expected -> grow
      var newSize = (i * 3 + 1).ushr(1)
      if (newSize <= i) {
        // overflow -> trim to max
        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newSize = Int.MAX_VALUE - 2
      }
      result = result.copyOf(newSize)
    } else {
      if (!it.hasNext()) return result.copyOf(i)
    }
  }
}
fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
  val size = size

  if (size == 0) {
    if (array.size > 0) array[0] = null
    return array
  }

  val it = iterator()
  if (!it.hasNext()) {
    if (array.size > 0) array[0] = null
    return array
  }

  val parent: Array<Any?> = array
  // A new array keeps the runtime component type of the caller's array, created through
  // reflection.
  var result: Array<Any?> = if (size <= parent.size) parent
  else java.lang.reflect.Array.newInstance(parent.javaClass.componentType, size) as Array<Any?>

  var i = 0
  while (true) {
    result[i++] = it.next()
    if (i >= result.size) {
      // check if there are more elements
      if (!it.hasNext()) return result

      // more elements than expected -> grow
      var newSize = (i * 3 + 1).ushr(1)
      if (newSize <= i) {
        // overflow -> trim to max
        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newSize = Int.MAX_VALUE - 2
      }
      result = result.copyOf(newSize)
    } else {
      if (!it.hasNext()) {
        if (result === parent) {
          // When the caller's larger array is reused, a null right after the last element marks
          // the end; three elements in a five-slot array set index 3 to null.
          parent[i] = null
          return parent
        }
        return result.copyOf(i)
      }
    }
  }
}
