/*
 * Enum naming three action kinds: DEEPLINK, WEBVIEW and APPINSTALL.
 */
package unnamed;

public enum AdActionType {
  DEEPLINK,
  WEBVIEW,
  APPINSTALL,
}
