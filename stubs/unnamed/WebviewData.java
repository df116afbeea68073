// Stands in for the ad service's webview data.
package unnamed;

public class WebviewData {
}
