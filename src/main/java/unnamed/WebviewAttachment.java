/*
 * Value object for a webview attachment, holding the webview data, a reminder, and flags for
 * blocking preloading and allowing autofill. Its item list is always empty. equals, hashCode and
 * toString are built from all four fields, in the style of a Kotlin data class.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WebviewAttachment implements ItemSource {
    public final boolean allowAutoFill;
    public final Reminder reminder;
    public final boolean blockWebviewPreloading;
    public final WebviewData webviewData;

    public WebviewAttachment(WebviewData webviewData, boolean blockWebviewPreloading, boolean allowAutoFill, Reminder reminder) {
        this.webviewData = webviewData;
        this.blockWebviewPreloading = blockWebviewPreloading;
        this.allowAutoFill = allowAutoFill;
        this.reminder = reminder;
    }

    @Override
    public List<SourceItem> getItems() {
        // Returns an empty list for every instance, so this source contributes no items.
        return CollectionsKt.emptyList();
    }

    public final WebviewData getWebviewData() {
        return this.webviewData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebviewAttachment) {
                WebviewAttachment webviewAttachment = (WebviewAttachment) obj;
                // Intrinsics.areEqual treats two nulls as equal, so null webview data or null
                // reminders on both sides still match.
                if (Intrinsics.areEqual(this.webviewData, webviewAttachment.webviewData)
                        && this.blockWebviewPreloading == webviewAttachment.blockWebviewPreloading
                        && this.allowAutoFill == webviewAttachment.allowAutoFill
                        && Intrinsics.areEqual(this.reminder, webviewAttachment.reminder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        WebviewData data = this.webviewData;
        // Folds the fields with multiplier 31, counting booleans as 1 or 0 and nulls as 0. For
        // example, null data, preloading blocked, autofill off and a null reminder give
        // ((0+1)*31+0)*31+0 = 961.
        int result = (data != null ? data.hashCode() : 0) * 31;
        result = (result + (this.blockWebviewPreloading ? 1 : 0)) * 31;
        result = (result + (this.allowAutoFill ? 1 : 0)) * 31;
        Reminder reminder = this.reminder;
        return result + (reminder != null ? reminder.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WebviewAttachment(webviewData=" + this.webviewData + ", blockWebviewPreloading=" + this.blockWebviewPreloading + ", allowAutoFill=" + this.allowAutoFill + ", reminder=" + this.reminder + ")";
    }
}
