/*
 * Shows one message label in a dialog over the given frame; closing the window box disposes it.
 */
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MyDialog extends Dialog {
public MyDialog(Frame frame, String title, String message) {
	// false makes it modeless, so the caller keeps running.
	super(frame, title, false);
	add(new Label(message));
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent e) {
			dispose();
		}
	});
}
}
