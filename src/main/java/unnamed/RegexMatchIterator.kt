/*
 * Lazily yields the index ranges of matcher.input that lie between matches of matcher.finder, from
 * matcher.start to the end of input. advance computes one range ahead and sets the shared state,
 * and next clears it so the following call computes another.
 */
package unnamed

internal class RegexMatchIterator(private val matcher: RegexMatcher) : MutableIterator<IntRange> {

  private var nextRange: IntRange? = null

  private var count = 0

  /**
   * Internal state of iterator.
   *  -1 means not calculated yet
   *   0 means there is no next
   *   1 means there is next
   */
  private var state = -1

  private var rangeStart = matcher.start.coerceIn(0, matcher.input.length)
  private var searchIndex = rangeStart

  private fun advance() {
    if (searchIndex < 0) {
      state = 0
      nextRange = null
    } else {
      // With a positive limit, the limit-th range takes all remaining input; the range also runs
      // to the end once the search index has passed it.
      if (matcher.limit > 0 && ++count >= matcher.limit || searchIndex > matcher.input.length) {
        nextRange = IntRange(rangeStart, matcher.input.lastIndex)
        searchIndex = -1
      } else {
        val found = matcher.finder.find(matcher.input, searchIndex)
        if (found == null) {
          nextRange = IntRange(rangeStart, matcher.input.lastIndex)
          searchIndex = -1
        } else {
          val (index, length) = found
          nextRange = rangeStart until index
          rangeStart = index + length
          // After an empty match the search moves one past it, so find cannot return the same spot
          // again; for "a,b" split on "," the ranges are 0..0 then 2..2.
          searchIndex = rangeStart + if (length == 0) 1 else 0
        }
      }
      state = 1
    }
  }

  override fun next(): IntRange {
    if (state == -1) {
      advance()
    }
    if (state == 0) {
      throw NoSuchElementException()
    }
    val answer = nextRange as IntRange
    nextRange = null
    state = -1
    return answer
  }

  override fun hasNext(): Boolean {
    if (state == -1) {
      advance()
    }
    return state == 1
  }

  override fun remove() {
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
  }
}
