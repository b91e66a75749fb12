/*
 * Walks up the parent chain to the enclosing Frame, returning null if there is none.
 */
import java.awt.Component;
import java.awt.Frame;

public class MyUtil {
public static Frame getFrame(Component c) {
	while (c != null && !(c instanceof Frame))
		c = c.getParent();
	return (Frame) c;
}
}
