// Stands in for the ad library's shared handlers of a cookie write's outcome.
package unnamed

import io.reactivex.functions.Consumer

object CookieSuccessHandler : Consumer<Boolean> {
    override fun accept(written: Boolean) {}
}

object CookieErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {}
}
