/*
 * A mutable title and message pair that showNotice copies into the widget's notice views; both
 * start as null.
 */
package shared;

/** A notice shown on the widget. */
public class WidgetNotice {
	private String title;
	private String message;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
