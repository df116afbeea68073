// Stands in for the ad service's webview reminder.
package unnamed;

public class Reminder {
}
